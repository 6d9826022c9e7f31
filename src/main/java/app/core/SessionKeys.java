package app.core;

/** Settings keys of the signed-in session. */
public final class SessionKeys {
    public static final String TOKEN = StringDecoder.decode("", "");
    public static final String USER_ID = StringDecoder.decode("", "");

    private SessionKeys() {
    }
}
