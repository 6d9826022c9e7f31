package app.core;

import android.content.Context;

/** Camera data the app keeps for the signed-in user. */
public final class CameraUtil {

    /** Key under which the camera data is stored in the default preferences. */
    public static String getCameraKey(Context context) {
        return StringDecoder.decode("", "");
    }
}
