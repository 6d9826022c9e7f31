package app.core;

/**
 * How a DownloadTask runs: resume a partial file, show a progress notification, only on Wi-Fi,
 * download again even if a matching file exists, open the installer when done, stay silent, and
 * the callback to report to.
 */
public final class DownloadConfig {
    boolean resumable;
    boolean notification;
    boolean wifiOnly;
    boolean forceNew;
    boolean autoInstall;
    boolean silent;
    FileDownloadCallback callback;

    public DownloadConfig setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    public DownloadConfig setNotification(boolean notification) {
        this.notification = notification;
        return this;
    }

    public DownloadConfig setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public DownloadConfig setForceNew(boolean forceNew) {
        this.forceNew = forceNew;
        return this;
    }

    public DownloadConfig setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public DownloadConfig setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public DownloadConfig setCallback(FileDownloadCallback callback) {
        this.callback = callback;
        return this;
    }
}
