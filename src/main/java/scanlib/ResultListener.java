package scanlib;

import android.graphics.Bitmap;

import java.util.List;

/** Told on the main thread what a frame decoded to, with the frame it was found in. */
public interface ResultListener {
    void onResult(Bitmap bitmap, List<ScanResultItem> results);
}
