/* Stand-in for com.baidu.mapapi.SDKInitializer (a map SDK that is not here): keeps whether the privacy terms
   were agreed and the context the SDK was set up with; there is no engine to start. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context appContext;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy policy not agreed");
        }
        appContext = context.getApplicationContext();
    }
}
