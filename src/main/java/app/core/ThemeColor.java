package app.core;

/** One colour of a theme. */
public interface ThemeColor {
}
