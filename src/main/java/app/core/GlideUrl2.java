package app.core;

import java.net.URL;

/** A URL to load an image from, as Glide keys it: Glide's GlideUrl. */
public class GlideUrl2 extends com.bumptech.glide.load.model.GlideUrl {

    public GlideUrl2(URL url) {
        super(url);
    }
}
