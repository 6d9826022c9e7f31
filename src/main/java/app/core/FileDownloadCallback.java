package app.core;

import java.io.File;

/**
 * Told about one file download, on the main thread: start, progress (value of max bytes), success
 * with the saved file, error, or cancel.
 */
public abstract class FileDownloadCallback {
    public void start() {
    }

    public void onProgress(int max, int value) {
    }

    public void onSuccess(File file) {
    }

    public void onError(Exception e) {
    }

    public void cancel() {
    }
}
