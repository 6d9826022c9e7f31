/* Stand-in for AndroidX CameraX: the preview use case; it keeps the surface provider it is given. */
package androidx.camera.core;

import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    /** Gives the surface the preview is drawn on (a PreviewView's). */
    public interface SurfaceProvider {
    }

    @Nullable
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Nullable
    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
