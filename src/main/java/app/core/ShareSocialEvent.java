package app.core;

import com.facebook.react.bridge.Callback;

import java.util.HashMap;

/** A panel's request to share a file: the parameters it sent, and its callback. */
public final class ShareSocialEvent {
    private final HashMap<String, Object> params;
    private final Callback callback;

    public ShareSocialEvent(HashMap<String, Object> params, Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    /** Tells the panel that its share is taken up. */
    public void prepare() {
        callback.invoke(true);
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
