package czl;

/**
 * A transformation of a loaded resource of type T; the transformations of a load are part of its
 * cache key.
 */
public interface yid<T> {
}
