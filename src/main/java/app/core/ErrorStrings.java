package app.core;

/** Error texts the app logs. */
public final class ErrorStrings {
    public static final ErrorStrings INSTANCE = new ErrorStrings();

    public static final String NETWORK_ERROR = "network error";

    private ErrorStrings() {
    }
}
