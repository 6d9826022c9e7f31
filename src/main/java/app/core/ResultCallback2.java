package app.core;

/**
 * success carries a value; failed carries a numeric code and a reason.
 */
public interface ResultCallback2<T> {

    /**
     * a successful operation would invoke this method,
     * possibly it has information for us
     */
    void success(T value);

    /**
     * an error was encountered
     */
    void failed(int errorCode, String reason);
}
