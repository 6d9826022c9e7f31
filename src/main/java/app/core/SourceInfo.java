package app.core;

/** Where the data of an ImageSource comes from. */
public interface SourceInfo {
}
