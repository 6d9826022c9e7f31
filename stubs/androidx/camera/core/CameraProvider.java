/* Stand-in for AndroidX CameraX: gives access to the device's cameras. */
package androidx.camera.core;

import androidx.annotation.NonNull;

public interface CameraProvider {
    boolean hasCamera(@NonNull CameraSelector cameraSelector);
}
