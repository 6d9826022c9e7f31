package app.core;

/** The result of an image load that an ImageDataProvider gives. */
public interface ImageResult extends Result2 {
}
