/*
 * Converts a YUV_420_888 camera frame into a Bitmap. It packs the three planes into an NV21 array,
 * compresses that to JPEG at quality 90 through YuvImage, decodes the JPEG, and rotates the result
 * by the given degrees when they are nonzero.
 */
package scanlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Converts a camera frame (YUV_420_888) to an upright bitmap. */
public final class ImageProxyUtils {
    private ImageProxyUtils() {
    }

    public static Bitmap toBitmap(ImageProxy image, int rotationDegrees) {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        // remaining() counts the bytes from each buffer's current position, and the get calls
        // below advance those positions.
        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();
        // NV21: the Y plane, then V and U interleaved
        byte[] nv21 = new byte[ySize + uSize + vSize];
        yBuffer.get(nv21, 0, ySize);
        // V is copied before U because NV21 stores its chroma bytes with V first.
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A rotation of zero skips the extra bitmap copy. Other angles change the shape: 90, for
        // example, turns a 640x480 frame into 480x640.
        if (rotationDegrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
