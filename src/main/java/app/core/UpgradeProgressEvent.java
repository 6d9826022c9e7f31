package app.core;

/** Posted with the progress of a firmware upgrade and whether it is to be shown. */
public final class UpgradeProgressEvent {
    private final long progress;
    private final boolean visible;

    public UpgradeProgressEvent(long progress, boolean visible) {
        this.progress = progress;
        this.visible = visible;
    }

    public final long getProgress() {
        return progress;
    }

    public final boolean isVisible() {
        return visible;
    }
}
