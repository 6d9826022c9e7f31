package app.core;

import java.nio.charset.Charset;

import androidx.annotation.Nullable;

/** A request body's content type: OkHttp's media type. */
public final class MediaType {
    public final okhttp3.MediaType type;

    public MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    /** The charset the type names, or null. */
    @Nullable
    public Charset charset() {
        return type.charset();
    }
}
