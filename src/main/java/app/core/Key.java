package app.core;

/** Identifies a loaded resource in the memory caches: Glide's Key. */
public interface Key extends com.bumptech.glide.load.Key {
}
