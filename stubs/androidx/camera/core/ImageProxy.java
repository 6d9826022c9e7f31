/* Stand-in for AndroidX CameraX: one camera frame handed to an ImageAnalysis.Analyzer (YUV planes,
   size, rotation). No frame is made here; the type lets the analyzers compile and be fed by tests. */
package androidx.camera.core;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    /** One plane of the frame (Y, U or V for YUV_420_888). */
    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        @NonNull
        ByteBuffer getBuffer();
    }

    @Override
    void close();

    int getWidth();

    int getHeight();

    int getFormat();

    @NonNull
    PlaneProxy[] getPlanes();

    @NonNull
    ImageInfo getImageInfo();

    /** The platform image behind this frame, where there is one. */
    @Nullable
    Image getImage();
}
