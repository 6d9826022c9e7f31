/*
 * Runs as a CameraX frame analyser that turns each frame into an upright Bitmap, center-crops it
 * to the preview view's aspect ratio, scales it to the preview's pixel size and decodes it with a
 * ZXing MultiFormatReader shared by every instance. The reader is a static field built lazily by
 * the constructor under the static lock, and every decode also takes that lock, so analysers on
 * different threads decode one at a time. The first non-empty result clears scanEnabled, so later
 * frames are closed unread until setScanEnabled(true) is called. The listener receives the
 * processed bitmap and a one-item list on the main thread.
 */
package cn.com.cynoro.ui.scan.core.analyser;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import com.google.zxing.DecodeHintType;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.MultiFormatReader;
import scanlib.ScanResultItem;
import scanlib.ImageProxyUtils;
import com.google.zxing.common.HybridBinarizer;
import scanlib.ResultListener;
import app.core.ScanPaths;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * ZXing条码分析器
 */
public class ZXingBarcodeAnalyser implements ImageAnalysis.Analyzer {
    public static final String TAG = ScanPaths.text("", "");
    /**
     * Bound to the main looper so that result callbacks posted from the analysis thread run on the
     * UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When null, a decoded result is not delivered, yet analyze still clears scanEnabled.
     */
    public ResultListener resultListener;
    /**
     * When null, frames are decoded uncropped at their rotated camera size.
     */
    public PreviewView previewView;

    // 标志位，防止同时处理多个结果
    public volatile boolean scanEnabled = true;

    // 使用懒加载单例模式的Reader
    public static MultiFormatReader reader = null;
    /**
     * Guards creation, reset and every decode of the shared reader.
     */
    public static final Object lock = new Object();

    /**
     * Only the first instance, or the first one after resetReader, builds and configures the
     * reader; later instances reuse it with its hints unchanged.
     */
    public ZXingBarcodeAnalyser() {
        synchronized (lock) {
            if (reader == null) {
                reader = new MultiFormatReader();
                Map<DecodeHintType, Object> hints = new HashMap<>();
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                hints.put(
                        DecodeHintType.CHARACTER_SET,
                        ScanPaths.text("", ""));

                reader.setHints(hints);
                Log.d(ScanPaths.text("", ""), ScanPaths.text("", ""));
            }
        }
    }

    /**
     * 重置单例Reader实例
     */
    public static void resetReader() {
        // Until another analyser is constructed, both decode methods see a null reader and return
        // null.
        synchronized (lock) {
            reader = null;
            Log.d(TAG,
                    ScanPaths.text("", ""));
        }
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        // Every path closes the ImageProxy because CameraX hands out the next frame only after the
        // current one is closed.
        if (!scanEnabled) {
            image.close();
            return;
        }

        try {
            // 提取并处理图像
            Bitmap originalBitmap = ImageProxyUtils.toBitmap(image, image.getImageInfo().getRotationDegrees());
            Bitmap processedBitmap = originalBitmap;

            // 如果有预览视图，裁剪图像
            if (previewView != null) {
                int previewHeight = previewView.getHeight();
                int previewWidth = previewView.getWidth();
                // Example: a 480x640 bitmap (ratio 1.33) under a 1080x2160 preview (ratio 2.0)
                // takes the second branch. There newWidth = 640*1080/2160 = 320, so a centered
                // 320x640 strip is kept and then scaled to 1080x2160. A preview of zero width or
                // height makes the crop or the scale throw, which the catch below logs before
                // closing the frame.
                float bitmapRatio = (float) processedBitmap.getHeight() / processedBitmap.getWidth();
                float previewRatio = (float) previewView.getHeight() / previewView.getWidth();

                if (bitmapRatio > previewRatio) {
                    // 垂直方向需要裁剪
                    int newHeight = processedBitmap.getWidth() * previewHeight / previewWidth;
                    processedBitmap = cropBitmap(processedBitmap, processedBitmap.getWidth(), newHeight);
                } else if (bitmapRatio < previewRatio) {
                    // 水平方向需要裁剪
                    int newWidth = processedBitmap.getHeight() * previewWidth / previewHeight;
                    processedBitmap = cropBitmap(processedBitmap, newWidth, processedBitmap.getHeight());
                }

                // Gives the bitmap handed to the listener the same pixel dimensions as the preview
                // view.
                processedBitmap =
                        Bitmap.createScaledBitmap(processedBitmap, previewWidth, previewHeight, true);
            }

            // 解析二维码
            Result result = decodeBitmap(processedBitmap);

            // decodeBitmap returns null when nothing is found or decoding fails, so only a real,
            // non-empty text goes on.
            if (result != null && !result.getText().isEmpty()) {
                // Checked again after the slow decode, so a flag cleared meanwhile by
                // setScanEnabled or another frame stops this result from being delivered.
                if (!scanEnabled) {
                    image.close();
                    return;
                }

                // 设置扫描标志为禁用，防止重复处理
                scanEnabled = false;
                // 使用局部变量传递扫描结果
                final String code = result.getText();
                Log.i(TAG, ScanPaths.text("", "") + result.getText());

                // 创建扫描结果对象并通过主线程回调
                Log.i(TAG,
                        ScanPaths.text("", "") + result.getText());
                // The item gets the decoded text in both text arguments and the BarcodeFormat enum
                // ordinal as its type code, so reordering that enum changes the codes.
                final ScanResultItem scanResultItem =
                        new ScanResultItem(result.getText(), code, result.getBarcodeFormat().ordinal());
                final List<ScanResultItem> resultList = new ArrayList<>();
                resultList.add(scanResultItem);

                if (resultListener != null) {
                    // Copied to a final local so the anonymous Runnable captures the bitmap as it
                    // stands after cropping and scaling.
                    final Bitmap resultBitmap = processedBitmap;
                    // 在主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            resultListener.onResult(resultBitmap, resultList);
                        }
                    });
                }
            }
            image.close();
        } catch (Exception e) {
            // Any failure in conversion, cropping or scaling lands here; scanEnabled stays set, so
            // the next frame is tried again.
            Log.e(TAG,
                    ScanPaths.text("", "") + e.getMessage(), e);
            image.close();
        }
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * 设置PreviewView用于图像裁剪。
     *
     * @param previewView 预览视图
     */
    public void setPreviewView(PreviewView previewView) {
        this.previewView = previewView;
    }

    /**
     * 位图解析方法
     */
    public final Result decodeBitmap(Bitmap bitmap) {
        // Returns null for a null bitmap and for any decode failure, including ZXing's
        // NotFoundException when no code is present, so callers only test for null.
        if (bitmap == null) {
            return null;
        }

        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Pixels are read as packed ARGB ints with a row stride equal to the width, the layout
            // RGBLuminanceSource expects; a 1080x2160 bitmap needs 2,332,800 ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            synchronized (lock) {
                return reader != null ? reader.decode(binaryBitmap) : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 居中裁剪位图
     */
    public final Bitmap cropBitmap(Bitmap originalBitmap, int width, int height) {
        // The offsets center the window: cropping a 480-wide bitmap to 320 starts at x = (480 -
        // 320) / 2 = 80. A target larger than the source gives a negative offset, and createBitmap
        // throws.
        return Bitmap.createBitmap(originalBitmap, (originalBitmap.getWidth() - width) / 2,
                (originalBitmap.getHeight() - height) / 2, width, height, null, false);
    }

    /**
     * ImageProxy解析方法
     */
    @SuppressLint("UnsafeOptInUsageError")
    public final Result decodeProxy(ImageProxy image) {
        // Decodes straight from the YUV planes with no rotation or cropping. It returns null on
        // any exception or when fewer than three planes exist; a missing Image makes
        // requireNonNull throw, and the catch turns that into null.
        try {
            ImageProxy.PlaneProxy[] planes =
                    (ImageProxy.PlaneProxy[]) Objects.requireNonNull(image.getImage()).getPlanes();

            // 按Y、V、U顺序拷贝平面数据
            if (planes != null && planes.length >= 3) {
                ByteBuffer yBuffer = planes[0].getBuffer();
                ByteBuffer uBuffer = planes[1].getBuffer();
                ByteBuffer vBuffer = planes[2].getBuffer();
                int ySize = yBuffer.remaining();
                int uSize = uBuffer.remaining();
                int vSize = vBuffer.remaining();

                // The planes are packed as Y, then V, then U into one array;
                // PlanarYUVLuminanceSource reads only luminance bytes from the start of the array,
                // so the Y plane must come first.
                byte[] data = new byte[ySize + uSize + vSize];
                yBuffer.get(data, 0, ySize);
                vBuffer.get(data, ySize, vSize);
                uBuffer.get(data, ySize + vSize, uSize);

                int width = image.getWidth();
                int height = image.getHeight();
                PlanarYUVLuminanceSource source =
                        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                synchronized (lock) {
                    return reader != null ? reader.decode(binaryBitmap) : null;
                }
            }
        } catch (Exception e) {
            // 忽略解析异常
        }
        return null;
    }

    /**
     * 启用或禁用扫描功能
     * 
     * @param enabled true启用扫描，false禁用扫描
     */
    public void setScanEnabled(boolean enabled) {
        // After a successful scan this must be set back to true before analyze decodes another
        // frame.
        this.scanEnabled = enabled;
    }
}
