package app.core;

/**
 * Sets the status bar style.
 */
public final class LogoutEvent2 {
    public final int style;

    public LogoutEvent2(int style) {
        this.style = style;
    }
}
