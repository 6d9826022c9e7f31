/*
 * Static helpers for camera providers: getCameraInfo never returns a CameraInfo, and doNothing has
 * an empty body.
 */
package app.core;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;

public final class CameraProviderStub {
    // Always fails: this provider cannot look up camera info.
    @NotNull
    public static CameraInfo getCameraInfo(CameraProvider provider, @NotNull CameraSelector cameraSelector) {
        Intrinsics.checkNotNullParameter(cameraSelector, "cameraSelector");
        throw new UnsupportedOperationException("The camera provider is not implemented properly.");
    }

    public static void doNothing() {
    }
}
