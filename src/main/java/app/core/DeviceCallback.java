package app.core;

import org.json.JSONObject;

/** Hands the result of a request from the H5 page back to the page (null when there is none). */
public interface DeviceCallback {
    void onResult(@Nullable2 String result);

    /** Hands a JSON result back as its text. */
    default void onCallBack(@Nullable2 JSONObject result) {
        onResult(result == null ? null : result.toString());
    }
}
