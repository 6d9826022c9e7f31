package app.core;

/** The app's stored settings a ConfigProvider hands out. */
public interface Settings {
}
