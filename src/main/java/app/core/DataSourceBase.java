package app.core;

/** A source of image data; ImageDataProvider adds the image result. */
public interface DataSourceBase {
}
