package app.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * An immutable {@link Converter2} that plainly converts objects to request bodies as
 * {@link String#valueOf}
 * return values.
 */
public final class PlainTextRequestBodyConverter<T> implements Converter2<T, RequestBody> {

    /**
     * Just provides a generic instance of this converter (stateless).
     */
    public static final PlainTextRequestBodyConverter<Object> INSTANCE = new PlainTextRequestBodyConverter<>();


    /**
     * The UTF-8 plain text media type of the bodies converted into requests.
     */
    public static final MediaType mediaType = MediaType.get("text/plain; charset=UTF-8");


    @java.lang.Override
    public RequestBody convert(T value) throws IOException {

        // String.valueOf turns null into the text "null" instead of failing. A value of 42 becomes
        // the body 42, encoded with mediaType's UTF-8 charset.
        return RequestBody.create(mediaType, String.valueOf(value));
    }
}
