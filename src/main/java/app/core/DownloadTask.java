/*
 * Downloads one file through a builder-style task. Callers chain with() and the setters, then call
 * start(). start() posts callback.start() to the main thread, checks the Wi-Fi rule, and then runs
 * download() on a new thread. download() either reuses a cached file, or streams the response into
 * it and verifies the MD5. Progress goes through progress(), which feeds both the callback and an
 * optional notification. finish() and fail() cancel that notification and post the outcome to the
 * main thread. Each task instance is meant for one start(): lastPercent keeps its value across
 * runs.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into the app's external cache directory on a background thread and reports
 * to the config's callback on the main thread. The file is checked against the expected MD5 when
 * one is given; an existing file with that MD5 is used without downloading unless forceNew is set.
 */
public final class DownloadTask {
    /**
     * The same id names the channel created on Android O and later and is passed to every
     * notification builder.
     */
    private static final String CHANNEL_ID = "download";
    /**
     * Static, so every task shares one client.
     */
    private static final OkHttpClient CLIENT = OkHttpFactory.defaultBuilder().build();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String title;
    private String url;
    private DownloadConfig config = new DownloadConfig();
    private int iconRes;
    private String md5;
    /**
     * Starts at -2 so the first progress call passes the equality check and is reported, even -1
     * for an unknown length.
     */
    private int lastPercent = -2;

    private DownloadTask(Context context) {
        // The application context is kept so the background thread and posted runnables hold no
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static DownloadTask with(Context context) {
        return new DownloadTask(context);
    }

    public DownloadTask setTitle(String title) {
        this.title = title;
        return this;
    }

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadTask setConfig(DownloadConfig config) {
        this.config = config;
        return this;
    }

    public DownloadTask setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** The expected MD5 (hex) of the file. */
    public DownloadTask setMd5Url(String md5) {
        this.md5 = md5;
        return this;
    }

    public void start() {
        // Posted through the main looper, so onStart is queued before any onError or onSuccess
        // this task posts later.
        FileDownloadCallback callback = config.callback;
        post(() -> {
            if (callback != null) {
                callback.start();
            }
        });
        // Checked on the caller's thread before any thread starts; a mismatch reports onError and
        // never downloads.
        if (config.wifiOnly && LocationUtils.Companion.getNetworkType(context) != LocationUtils.NETWORK_WIFI) {
            fail(new IOException("not on Wi-Fi"));
            return;
        }
        new Thread(this::download, "download").start();
    }

    private void download() {
        // Falls back to internal cache when external storage is unavailable.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Named by the URL's last path segment, so URLs ending in the same segment share one file.
        File file = new File(dir, Uri.parse(url).getLastPathSegment());
        try {
            // With no MD5 set, md5Matches is true, so any existing file is reused unless forceNew
            // is set.
            if (!config.forceNew && file.exists() && md5Matches(file)) {
                finish(file);
                return;
            }
            // Resumes from the current file length: a 3000-byte partial file sends "Range:
            // bytes=3000-".
            long start = config.resumable && !config.forceNew && file.exists() ? file.length() : 0L;
            Request.Builder request = new Request.Builder().url(url);
            if (start > 0) {
                request.header("Range", "bytes=" + start + "-");
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                // Appends only when the server answered 206; a plain 200 rewrites the file and
                // counting restarts at 0.
                boolean append = start > 0 && response.code() == 206;
                long done = append ? start : 0L;
                // With start 3000 and contentLength 7000, total is 10000; an unknown length gives
                // -1.
                long total = body.contentLength() < 0 ? -1L : done + body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        progress(total, done);
                    }
                }
            }
            // The check covers the whole file including any resumed prefix; a mismatch deletes it
            // so the next run starts fresh.
            if (!md5Matches(file)) {
                file.delete();
                throw new IOException("md5 mismatch");
            }
            finish(file);
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    private boolean md5Matches(File file) {
        return md5 == null || md5.isEmpty() || md5.equalsIgnoreCase(FileHasher.computeMd5(file));
    }

    private void progress(long total, long done) {
        // For example, 5000 of 10000 bytes gives 50; an unknown total gives -1.
        int percent = total > 0 ? (int) (done * 100 / total) : -1;
        // Only a change in whole percent posts and notifies, so a known length yields at most 101
        // updates.
        if (percent == lastPercent) {
            return;
        }
        lastPercent = percent;
        // Sizes go out in KiB; total -1 gives max 0, which makes the notification bar
        // indeterminate.
        int max = (int) (total / 1024);
        int value = (int) (done / 1024);
        post(() -> {
            if (config.callback != null) {
                config.callback.onProgress(max, value);
            }
        });
        notifyProgress(max, value);
    }

    private void finish(File file) {
        cancelNotification();
        post(() -> {
            if (config.callback != null) {
                config.callback.onSuccess(file);
            }
            if (config.autoInstall) {
                // NEW_TASK is needed because the context is the application context; the read
                // grant lets the installer open the content URI.
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(UriFileUtils.getContentUriForFile(context, file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
        });
    }

    private void fail(Exception e) {
        cancelNotification();
        post(() -> {
            if (config.callback != null) {
                config.callback.onError(e);
            }
        });
    }

    private void notifyProgress(int max, int value) {
        // silent overrides notification.
        if (!config.notification || config.silent) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
        }
        // The id is the URL's hash, the same one cancelNotification uses.
        manager.notify(url.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setProgress(max, value, max <= 0)
                .build());
    }

    private void cancelNotification() {
        if (config.notification && !config.silent) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(url.hashCode());
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
