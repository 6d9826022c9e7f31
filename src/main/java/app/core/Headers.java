package app.core;

import java.util.Map;

/** The request headers sent with an image URL. */
public interface Headers {

    /** The library's default headers (its user agent). */
    Headers DEFAULT = () -> com.bumptech.glide.load.model.Headers.DEFAULT.getHeaders();

    Map<String, String> getHeaders();
}
