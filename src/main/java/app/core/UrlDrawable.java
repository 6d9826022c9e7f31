package app.core;

import android.net.Uri;

/** A drawable that knows the address it was loaded from. */
public interface UrlDrawable {
    Uri getSourceUri();
}
