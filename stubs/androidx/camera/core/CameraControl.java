/* Stand-in for AndroidX CameraX: controls of a bound camera (torch, zoom). */
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);

    void setZoomRatio(float ratio);

    /** Zoom from 0 (widest) to 1 (the camera's largest zoom). */
    void setLinearZoom(float linearZoom);
}
