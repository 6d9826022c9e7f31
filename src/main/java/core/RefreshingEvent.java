package core;

/** Tells whether the home page is refreshing now. */
public final class RefreshingEvent {
    public final boolean refreshing;

    public RefreshingEvent(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
