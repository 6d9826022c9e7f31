/*
 * A Payload2 that also exposes a non-null scene name and a scene type.
 */
package app.core;

public interface SceneItem extends Payload2 {
    @NonNull2
    SceneName getName();

    @NonNull2
    SceneType getType();
}
