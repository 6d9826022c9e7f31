package app.core;

import android.graphics.drawable.Drawable;

/**
 * The callbacks of one image load, set by the caller's request configuration: the loaded drawable, and the
 * address of the image once it has loaded or failed to.
 */
public class ImageOptionsBuilder extends RequestConfig {
    public Transformer2<? super Drawable, ?> loaded;
    public Transformer2<? super String, ?> succeeded;
    public Transformer2<? super String, ?> failed;

    public void setOnLoaded(Transformer2<? super Drawable, ?> callback) {
        this.loaded = callback;
    }

    public void onLoaded(Transformer2<? super Drawable, ?> callback) {
        this.loaded = callback;
    }

    public void onResource(Transformer2<? super Drawable, ?> callback) {
        this.loaded = callback;
    }

    public void onSuccess(Transformer2<? super String, ?> callback) {
        this.succeeded = callback;
    }

    public void setOnFallback(Transformer2<? super String, ?> callback) {
        this.failed = callback;
    }

    public void onFailed(Transformer2<? super String, ?> callback) {
        this.failed = callback;
    }

    /** Tells the callbacks that the image of url has loaded as drawable. */
    public void notifyLoaded(Drawable drawable, String url) {
        if (loaded != null) {
            loaded.invoke(drawable);
        }
        if (succeeded != null) {
            succeeded.invoke(url);
        }
    }

    /** Tells the callbacks that the image of url failed to load. */
    public void notifyFailed(String url) {
        if (failed != null) {
            failed.invoke(url);
        }
    }
}
