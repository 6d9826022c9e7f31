package app.core;

/** Hands the result of a request from the H5 page back to the page (null when there is none). */
public interface DeviceCallback {
    void onResult(@Nullable2 String result);
}
