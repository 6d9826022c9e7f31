/* Stand-in for AndroidX CameraX: the app-wide camera provider that binds use cases to a lifecycle.
   There is no camera device here: getInstance completes at once, bindToLifecycle only records the
   bound use cases and hands back a camera whose controls do nothing, so no frame is ever produced. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider implements CameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** A future that is already complete with the provider (the real one is a ListenableFuture). */
    public static final class InstanceFuture implements Future<ProcessCameraProvider> {
        private final ProcessCameraProvider provider;

        InstanceFuture(ProcessCameraProvider provider) {
            this.provider = provider;
        }

        /** Runs the listener on the executor; the future is already complete. */
        public void addListener(@NonNull Runnable listener, @NonNull Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public ProcessCameraProvider get() {
            return provider;
        }

        @Override
        public ProcessCameraProvider get(long timeout, @NonNull TimeUnit unit) {
            return provider;
        }
    }

    @NonNull
    public static InstanceFuture getInstance(@NonNull Context context) {
        return new InstanceFuture(INSTANCE);
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraSelector cameraSelector,
            @NonNull UseCase... useCases) {
        boundUseCases.addAll(Arrays.asList(useCases));
        return new Camera() {
            @NonNull
            @Override
            public CameraControl getCameraControl() {
                return new CameraControl() {
                    @Override
                    public void enableTorch(boolean torch) {
                    }

                    @Override
                    public void setZoomRatio(float ratio) {
                    }

                    @Override
                    public void setLinearZoom(float linearZoom) {
                    }
                };
            }

            @NonNull
            @Override
            public CameraInfo getCameraInfo() {
                return () -> false;
            }
        };
    }

    public boolean isBound(@NonNull UseCase useCase) {
        return boundUseCases.contains(useCase);
    }

    public void unbind(@NonNull UseCase... useCases) {
        boundUseCases.removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        boundUseCases.clear();
    }

    /** No camera device is present. */
    @Override
    public boolean hasCamera(@NonNull CameraSelector cameraSelector) {
        return false;
    }
}
