/* Stand-in for AndroidX CameraX: facts about a bound camera. */
package androidx.camera.core;

public interface CameraInfo {
    /** Whether the camera has a torch (flash) that CameraControl.enableTorch can light. */
    boolean hasFlashUnit();
}
