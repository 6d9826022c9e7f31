/*
 * Fetches a package archive, unpacks it into a per-package directory under the app root, and
 * records its version, keeping the previous install as a backup for rollback. A network download
 * (setPackageInfo → downloadByNetClient, or downloadByOkHttp) saves the archive at
 * getVersionFilePath and posts MSG_START, MSG_PROGRESS and then MSG_FINISH to MessageHandler.
 * MSG_FINISH runs recordVersion on an io thread, which unzips, lifts the bundle-type subdirectory,
 * writes the version file, cleans up and posts MSG_UNPACK_DONE; on failure it rolls back and posts
 * MSG_ERROR. unpackAndApply follows a similar path from a zip in the APK assets, using the names
 * set by initialize. The handler reads the listener and packageName fields, so both should be set
 * before any download starts.
 */
package app.device3;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.bundle.BundleType;

import app.device.RnModuleHelper;

import app.device2.AppUpdateInfo2;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import app.core.VersionComparator;
import app.core.PackageNames;
import app.core.Logger2;
import app.core.AppPaths2;
import app.core.FileDownloadObserver;
import app.core.RnPaths2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Downloads, unpacks and installs a package; progress and state changes are reported
 * to a {@link DownloadListener} through {@link MessageHandler}.
 */
public class PackageDownloader {

    /**
     * Codes passed to onStateChanged; handleMessage sends only STATE_STARTED, STATE_FINISHED and
     * STATE_FAILED.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_FAILED = -2;
    public static final int STATE_ABORTED = -1;

    public static final String TAG = "";

    /**
     * Values for Message.what; MSG_RESET has no case in handleMessage and falls through to the
     * default, and arg1 carries a percent for MSG_PROGRESS and the package type for MSG_FINISH.
     */
    public static final int MSG_UNPACK_DONE = 15;
    public static final int MSG_PROGRESS = 16;
    public static final int MSG_START = 17;
    public static final int MSG_RESET = 10;
    public static final int MSG_UNPACK = 11;
    public static final int MSG_NOOP = 12;
    public static final int MSG_FINISH = 13;
    public static final int MSG_ERROR = 14;

    /**
     * Built in the constructor with the no-argument Handler constructor, so it is bound to the
     * looper of the thread that creates this object.
     */
    public final MessageHandler handler;
    /**
     * Last percent seen by the net-client observer, used to drop repeated progress callbacks with
     * the same value.
     */
    public float progress = 0.0F;

    /**
     * Set by setPackageInfo; recordVersion reads its version name, so a null here throws inside
     * recordVersion and ends in a rollback and MSG_ERROR.
     */
    public AppUpdateInfo2 packageInfo;
    public String assetName;
    public DownloadListener listener;
    public final Context context;
    public String packageName;
    public String version;

    public PackageDownloader(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        this.handler = new MessageHandler(context);
    }

    /**
     * Callbacks arrive on the handler's thread, except the FAILED and FINISHED state changes,
     * which are posted to the Android main thread.
     */
    public interface DownloadListener {
        void onStart(String packageName);
        void onProgress(String packageName, int progress);
        void onStateChanged(String packageName, int state);
    }

    public class MessageHandler extends Handler {
        public WeakReference<Context> contextRef;

        /**
         * The context is held weakly, and handleMessage never reads it.
         */
        public MessageHandler(Context context) {
            super();
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            int arg = msg.arg1;
            switch (msg.what) {
                case MSG_START:
                    if (listener != null) {
                        listener.onStart(packageName);
                    }
                    return;
                case MSG_PROGRESS:
                    if (listener != null) {
                        listener.onProgress(packageName, arg);
                    }
                    return;
                // MSG_ERROR and MSG_UNPACK_DONE reach the listener through
                // AndroidSchedulers.mainThread(), so those two callbacks run on the main thread
                // even if the handler's looper is on another thread.
                case MSG_ERROR:
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStateChanged(packageName, STATE_FAILED);
                            }
                        }
                    });
                    return;
                case MSG_UNPACK_DONE:
                    // Runs on the handler thread before the listener is notified, so the module
                    // helper sees the update before the FINISHED callback.
                    RnModuleHelper.companion.onPackageUpdated(packageName);
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStateChanged(packageName, STATE_FINISHED);
                            }
                        }
                    });
                    return;
                case MSG_UNPACK:
                    if (listener != null) {
                        listener.onStateChanged(packageName, STATE_STARTED);
                    }
                    return;
                case MSG_NOOP:
                    noOp();
                    return;
                // arg1 is the package type from the download path; recordVersion logs it and
                // copies it into the MSG_UNPACK_DONE message.
                case MSG_FINISH:
                    recordVersion(arg);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Unpacks the downloaded archive on an io thread; it must only run after the archive file is
     * complete, which is why it is triggered by MSG_FINISH.
     */
    public final void recordVersion(final int type) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                FileInputStream inputFile = null;
                BufferedWriter writer = null;
                try {
                    File writeFile;
                    // The archive is read from the same path the download wrote to.
                    inputFile = new FileInputStream(getVersionFilePath());
                    ULog.d(TAG, RnPaths2.decode("", "")
                            + packageInfo);
                    // unzip closes this stream itself; the closeQuietly in finally covers failures
                    // that happen before unzip is reached.
                    unzip(inputFile, getUnpackDir().getAbsolutePath());
                    // Moves the content of the matching bundle-type subdirectory up into the
                    // unpack directory.
                    importFromDirectory(getUnpackDir());
                    Logger2.INSTANCE.log(TAG, RnPaths2.decode("", "")
                            + type);
                    // The version name is written only after the unpack and import have succeeded,
                    // so a failure earlier never records the new version.
                    writeFile = createVersionFile();
                    writer = new BufferedWriter(new FileWriter(writeFile));
                    writer.write(packageInfo.getVersionName());
                    writer.newLine();
                    writer.flush();
                    writer.close();
                    // The downloaded archive is removed, then deleteTempFile removes a sibling
                    // entry of the package directory under the root.
                    deleteRecursively(new File(getVersionFilePath()));
                    deleteTempFile();
                    Message msg = Message.obtain();
                    msg.arg1 = type;
                    msg.what = MSG_UNPACK_DONE;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Log.e(TAG, RnPaths2.decode("", ""), e);
                    rollback();
                    handler.sendEmptyMessage(MSG_ERROR);
                } finally {
                    closeQuietly(inputFile);
                    closeQuietly(writer);
                }
            }
        });
    }

    /**
     * Stores the info and starts the download at once through the net client; the OkHttp path is
     * not used here.
     */
    public void setPackageInfo(AppUpdateInfo2 packageInfo) {
        this.packageInfo = packageInfo;
        Logger2.INSTANCE.log(RnPaths2.decode("", ""), RnPaths2.decode("", "") + packageInfo.toString());
        downloadByNetClient(packageInfo);
    }

    /**
     * A file inside the package directory that serves as the download target for both download
     * paths and as recordVersion's input.
     */
    public final String getVersionFilePath() {
        return getPackageDir().getAbsolutePath() + File.separator + RnPaths2.decode("", "");
    }

     /**
      * Two fixed package names always count as ready; any other package is ready only when a
      * marker file exists in its unpack directory.
      */
     public boolean isReady() {
         if (packageName.equals(RnPaths2.decode("", ""))
                 || packageName.equals(RnPaths2.decode("", ""))) {
             return true;
         } else {
             File dir = getUnpackDir();
             return new File(dir, RnPaths2.decode("", "")).exists();
         }
     }

    /**
     * Creates the directory chain as a side effect, so calling it after a delete recreates empty
     * directories.
     */
    public File getUnpackDir() {
        File packageDir = getPackageDir();
        File dir = new File(packageDir, RnPaths2.decode("", ""));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Returns false for a null argument or any exception; an existing destination is deleted
     * first, then the whole source is transferred through file channels.
     */
    public final boolean copyFile(File src, File dst) {
        FileChannel in = null;
        FileChannel out = null;
        boolean result = false;
        try {
            if (src == null || dst == null) {
                return false;
            }
            if (dst.exists()) {
                deleteRecursively(dst);
            }
            if (!dst.exists()) {
                dst.createNewFile();
            }
            in = new FileInputStream(src).getChannel();
            out = new FileOutputStream(dst).getChannel();
            in.transferTo(0, in.size(), out);
            result = true;
        } catch (Exception e) {
            Log.e(TAG, RnPaths2.decode("", ""), e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return result;
    }

    /**
     * Returns the file object even if createNewFile failed; it is null only when getPackageDir
     * throws.
     */
    public File createVersionFile() {
        File targetFile = null;
        try {
            File dir = getPackageDir();
            targetFile = new File(dir, RnPaths2.decode("", ""));
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
        } catch (Exception e) {
            Log.e(TAG, RnPaths2.decode("", "")
                    + e.getMessage());
        }
        return targetFile;
    }

    /**
     * Renames the current package directory to a backup name in the same root, so rollback can
     * restore it.
     */
    public final void backupPackage() {
        File root = getRootDir();
        File backup = new File(root, packageName + RnPaths2.decode("", ""));
        File current = new File(root, packageName);
        if (current.exists()) {
            current.renameTo(backup);
        }
    }

    /**
     * A nested directory under the unpack directory, created on demand.
     */
    public File getTempDir() {
        File dir = getUnpackDir();
        File tempDir = new File(dir, RnPaths2.decode("", ""));
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return tempDir;
    }

    /**
     * Accepts null and ignores IOException from close.
     */
    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The package directory is deleted first so its name is free when the backup is renamed back
     * into place.
     */
    public final void rollback() {
        deletePackageDir();
        restoreBackup();
    }

    /**
     * Finds the first child of sourceDir whose path ends with the bundle-type directory name,
     * copies its contents into the unpack directory, then deletes it; missing, non-directory or
     * unmatched input returns without change.
     */
    public final void importFromDirectory(File sourceDir) {
        if (!sourceDir.exists()) {
            return;
        }
        if (!sourceDir.isDirectory()) {
            return;
        }
        try {
            File[] files = sourceDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    // The RN type directory is chosen when the package type is TYPE_0 or an RN
                    // bundle directory already exists for this package; otherwise the H5 type
                    // directory is used.
                    String suffix = (packageInfo != null && packageInfo.getType() == AppUpdateInfo2.TYPE_0)
                            || ReactBundleManager.Companion.isBundleDirExists(packageName)
                            ? BundleType.RN.getTypeDir() : BundleType.H5.getTypeDir();
                    return pathname.getPath().endsWith(suffix);
                }
            });
            if (files == null || files.length < 1) {
                return;
            }
            // Only the first match is used if several children end with the suffix.
            File dir = files[0];
            if (dir.isDirectory()) {
                copyDirectory(dir, getUnpackDir());
                deleteRecursively(dir);
            }
        } catch (Exception e) {
            Log.e(TAG, RnPaths2.decode("", ""), e);
        }
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Downloads the archive with a new OkHttpClient on an io thread, streaming 1024-byte reads
     * into the archive file and posting progress for each read.
     */
    public final void downloadByOkHttp(final AppUpdateInfo2 packageInfo) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Source source;
                long total;
                long size = 0;
                BufferedSink bs = null;
                try {
                    Message start = Message.obtain();
                    start.what = MSG_START;
                    handler.sendMessage(start);
                    File writeFile = new File(getVersionFilePath());
                    Request request = new Request.Builder().url(packageInfo.getFileUrl()).build();
                    Response response = new OkHttpClient().newCall(request).execute();
                    // Any status other than 200 is turned into an IOException, which ends in
                    // MSG_ERROR.
                    if (response.code() != 200) {
                        throw new IOException(RnPaths2.decode("", "") + response.code());
                    }
                    ResponseBody body = response.body();
                    total = body.contentLength();
                    source = body.source();
                    if (writeFile.exists()) {
                        writeFile.delete();
                    }
                    writeFile.createNewFile();
                    Sink sink = Okio.sink(writeFile);
                    bs = Okio.buffer(sink);
                    while (true) {
                        long bytesRead = source.read(bs.buffer(), 1024);
                        if (bytesRead == -1) {
                            break;
                        }
                        Message progressMsg = Message.obtain();
                        // The percent is size over total times 100, truncated; with 512 bytes
                        // counted of 2048, arg1 is 25.
                        progressMsg.arg1 = (int) (size * 1.0f / total * 100);
                        progressMsg.what = MSG_PROGRESS;
                        handler.sendMessage(progressMsg);
                        size += bytesRead;
                    }

                    // The length check only applies when the server gave a content length; -1
                    // means unknown and is accepted.
                    if (total != -1 && size != total) {
                        throw new IOException(RnPaths2.decode("", ""));
                    } else {
                        bs.writeAll(source);
                        bs.close();
                        Message finishMsg = Message.obtain();
                        // The package type rides in arg1 so recordVersion can log it and pass it
                        // on.
                        finishMsg.arg1 = packageInfo.getType();
                        finishMsg.what = MSG_FINISH;
                        handler.sendMessage(finishMsg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, RnPaths2.decode("", ""), e);
                    handler.sendEmptyMessage(MSG_ERROR);
                } finally {
                    closeQuietly(bs);
                }
            }
        });
    }

    /**
     * Overwrites the version file with the content and a newline; errors are only printed.
     */
    public final void writeToFile(String content) {
        File verFile = createVersionFile();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(verFile));
            writer.write(content);
            writer.newLine();
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * The package directory is root/packageName, created on demand.
     */
    public File getPackageDir() {
        File root = getRootDir();
        File packageDir = new File(root, packageName);
        if (!packageDir.exists()) {
            packageDir.mkdirs();
        }
        return packageDir;
    }

    /**
     * The root path comes from AppPaths2 and is created if missing.
     */
    public File getRootDir() {
        File rootDir = new File(AppPaths2.INSTANCE.getRootDir());
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        return rootDir;
    }

    /**
     * Does nothing when no backup exists, leaving whatever is at the package path.
     */
    public final void restoreBackup() {
        File root = getRootDir();
        File backup = new File(root, packageName + RnPaths2.decode("", ""));
        File current = new File(root, packageName);
        if (backup.exists()) {
            backup.renameTo(current);
        }
    }

    /**
     * ZipInputStream.read returns -1 at the end of the current entry, so this copies exactly one
     * entry and replaces any existing file.
     */
    public final void writeZipEntry(ZipInputStream zis, File file) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        byte[] bufferBytes = new byte[1024];
        int read;
        while ((read = zis.read(bufferBytes)) != -1) {
            fos.write(bufferBytes, 0, read);
        }
        fos.flush();
        fos.close();
    }

    /**
     * Failures are logged and not rethrown, so cleanup never stops the caller.
     */
    public final void deleteTempFile() {
        try {
            File root = getRootDir();
            File file = new File(root, packageName + RnPaths2.decode("", ""));
            deleteRecursively(file);
        } catch (Exception e) {
            Log.e(TAG, RnPaths2.decode("", ""), e);
        }
    }

    /**
     * Needs assetName, which initialize sets; any failure while reading or unpacking the asset
     * triggers a rollback.
     */
    public final void extractAssets() {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            unzip(in, getUnpackDir().getAbsolutePath());
            importFromDirectory(getUnpackDir());
        } catch (Exception e) {
            Logger2.INSTANCE.log(TAG, RnPaths2.decode("", "")
                    + e.getMessage());
            rollback();
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Children with either of two reserved names are skipped; if any was skipped the directory is
     * not empty, delete() returns false, and an IOException is thrown.
     */
    public final void deleteRecursively(File file) throws IOException {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File child : files) {
                String fileName = child.getName();
                if (!RnPaths2.decode("", "").equals(fileName)
                        && !RnPaths2.decode("", "").equals(fileName)) {
                    deleteRecursively(child);
                }
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException(RnPaths2.decode("", "") + file);
        }
    }

    /**
     * True when the current-version directory does not exist or is not a directory; otherwise
     * returns the negation of VersionComparator.isNewerVersion on the asset and local versions.
     */
    public final boolean isOutdated() {
        String assetVersion;
        String localVersion;
        boolean result = false;
        // Builds the path directly from the root path string, so unlike getPackageDir it creates
        // no directories.
        String currentVersionDirPath = AppPaths2.INSTANCE.getRootDir() + File.separator + packageName + File.separator + RnPaths2.decode("", "");
        File file = new File(currentVersionDirPath);
        if (file.exists() && file.listFiles() != null) {
            assetVersion = ReactBundleManager.Companion.readAssetVersion(version, packageName);
            localVersion = ReactBundleManager.Companion.readLocalVersion(packageName);
            return !VersionComparator.isNewerVersion(assetVersion, localVersion);
        } else {
            result = true;
            return result;
        }
    }

    /**
     * Copies an asset byte for byte through 1024-byte buffers; errors are logged and may leave a
     * partial destination file.
     */
    public final void copyAssetToFile(String assetPath, File destFile) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        byte[] bodyBuffer = new byte[1024];
        int length;
        try {
            bis = new BufferedInputStream(context.getAssets().open(assetPath));
            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            while ((length = bis.read(bodyBuffer)) != -1) {
                bos.write(bodyBuffer, 0, length);
            }
            bos.flush();
        } catch (Exception e) {
            Log.e(TAG, RnPaths2.decode("", ""), e);
        } finally {
            closeQuietly(bis);
            closeQuietly(bos);
        }
    }

    /**
     * getPackageDir recreates the directory if it is missing, so there is always something to
     * delete.
     */
    public final void deletePackageDir() {
        try {
            deleteRecursively(getPackageDir());
        } catch (Exception e) {
            Log.e(TAG, RnPaths2.decode("", ""), e);
        }
    }

    /**
     * Extracts every entry under destPath, skipping two reserved names, empty names, names
     * containing a reserved substring, and names that resolve outside destPath; parent directories
     * are created as needed.
     */
    public final boolean unzip(InputStream inputFile, String destPath) throws IOException {
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(inputFile));
        ZipEntry entry;
        try {
            while ((entry = zis.getNextEntry()) != null) {
                String entryName = entry.getName();
                if (RnPaths2.decode("", "").equals(entryName)
                        || "".equals(entryName)) {
                    continue;
                }
                if (entryName.contains(RnPaths2.decode("", ""))) {
                    continue;
                }
                File entryFile = new File(destPath, entryName);
                if (!isInsideDirectory(new File(destPath), entryFile)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    entryFile.mkdirs();
                } else {
                    if (entryFile.getParentFile() != null && !entryFile.getParentFile().exists()) {
                        entryFile.getParentFile().mkdirs();
                    }
                    writeZipEntry(zis, entryFile);
                }
            }
            return true;
        } catch (IOException e) {
            // The caller's stream is closed here on failure as well as in finally, so it is always
            // closed when this method returns or throws.
            inputFile.close();
            zis.close();
            e.printStackTrace();
            throw e;
        } finally {
            inputFile.close();
            zis.close();
        }
    }

    /**
     * Compares canonical paths; with base /a/b, the entry "../c" resolves to /a/c and is rejected,
     * and /a/bc is rejected because a separator is appended to the base before the prefix test.
     */
    private boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }

    /**
     * Backs up the current install, extracts the asset zip, writes the asset version and removes
     * the temp entry on an io thread; MSG_UNPACK is posted even when extractAssets rolled back,
     * because that method catches its own errors.
     */
    public final void unpackAndApply() {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                backupPackage();
                extractAssets();
                String assetVersion = ReactBundleManager.Companion.readAssetVersion(version, packageName);
                writeToFile(assetVersion);
                deleteTempFile();
                handler.sendEmptyMessage(MSG_UNPACK);
            }
        });
    }

    /**
     * Sets the package name, asset name and version from the path, then posts MSG_UNPACK so the
     * listener gets STATE_STARTED; it does not unpack anything itself.
     */
    public void initialize(String packagePath) {
        Logger2.INSTANCE.log(TAG, RnPaths2.decode("", ""));
        this.packageName = PackageNames.fromPath(packagePath);
        this.assetName = AppPaths2.INSTANCE.zipName(packagePath);
        this.version = RnPaths2.decode("", "");
        handler.sendEmptyMessage(MSG_UNPACK);
    }

    public final void noOp() {
    }

    /**
     * MSG_START is posted on the calling thread before the request; the observer saves the file
     * into the package directory.
     */
    public final void downloadByNetClient(final AppUpdateInfo2 packageInfo) {
        Message start = Message.obtain();
        start.what = MSG_START;
        handler.sendMessage(start);
        String path = getPackageDir().getAbsolutePath();
        CynoroNetClient.downloadFile(packageInfo.getFileUrl())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new FileDownloadObserver(RnPaths2.decode("", ""), path) {
                    @Override
                    public void onProgress(long progressValue, long total, float progressPercent, boolean isDone, String error) {
                        // Drops callbacks whose percent equals the last one sent, so the handler
                        // gets each value once.
                        if (progressPercent == progress) {
                            return;
                        }
                        progress = progressPercent;
                        Message msg = Message.obtain();
                        ULog.d(TAG, RnPaths2.decode("", "")
                                + (int) progressPercent + RnPaths2.decode("", "") + packageName
                                + RnPaths2.decode("", "") + error + RnPaths2.decode("", "") + packageInfo.getFileUrl());

                        // At exactly 100 the message becomes MSG_FINISH carrying the package type,
                        // which starts recordVersion; otherwise a value such as 42.7 is sent as
                        // MSG_PROGRESS with arg1 42.
                        if (progressPercent == 100f) {
                            msg.arg1 = packageInfo.getType();
                            msg.what = MSG_FINISH;
                        } else {
                            msg.arg1 = (int) progressPercent;
                            msg.what = MSG_PROGRESS;
                        }
                        handler.sendMessage(msg);
                    }

                    // A download error goes straight to MSG_ERROR without a rollback, because the
                    // install is only touched later by recordVersion.
                    @Override
                    public void onError(String error) {
                        handler.sendEmptyMessage(MSG_ERROR);
                    }
                });
    }

    /**
     * Copies the tree recursively; files go through copyFile, which replaces existing targets, and
     * entries that are neither files nor directories are skipped.
     */
    public final void copyDirectory(File sourceDir, File destDir) {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        File[] files = sourceDir.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                copyDirectory(file, new File(destDir, file.getName()));
            } else if (file.isFile()) {
                copyFile(file, new File(destDir, file.getName()));
            }
        }
    }
}
