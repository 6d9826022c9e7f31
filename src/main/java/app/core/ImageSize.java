package app.core;

/** Width and height of an image. */
public interface ImageSize {
    int width();

    int height();
}
