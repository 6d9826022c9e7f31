package app.core;

/** What an ImageTransform makes and transforms. */
public interface TransformTarget {
}
