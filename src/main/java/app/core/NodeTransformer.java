package app.core;

/** Changes a node when a Visibility is applied. */
public interface NodeTransformer {
}
