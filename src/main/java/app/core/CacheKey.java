package app.core;

/**
 * A key of the image cache; keys are compared with equals and hashCode.
 */
public interface CacheKey {
}
