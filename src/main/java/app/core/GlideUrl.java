package app.core;

/** A URL to load an image from, with its request headers, as Glide keys it. */
public class GlideUrl extends com.bumptech.glide.load.model.GlideUrl implements CacheKey {

    public GlideUrl(String url) {
        super(url);
    }

    public GlideUrl(String url, Headers headers) {
        super(url, headers::getHeaders);
    }
}
