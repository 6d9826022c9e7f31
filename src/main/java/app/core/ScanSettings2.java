/*
 * Holds scan configuration as mutable fields: an enabled flag, a mode, an interval, a count and a
 * ScanListener. The setters store values as given, with no range or null checks. Because the
 * fields are public, callers can also bypass the accessors.
 */
package app.core;

public final class ScanSettings2 {
    public boolean enabled;
    public int mode;
    public int interval;
    public ScanListener listener;
    public int count;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return this.count;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public ScanListener getListener() {
        return this.listener;
    }

    public int getMode() {
        return this.mode;
    }

    public int getInterval() {
        return this.interval;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
