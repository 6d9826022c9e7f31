/* Stand-in for AndroidX CameraX: facts about one frame (the rotation that turns it upright). */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
