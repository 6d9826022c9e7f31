/* Stand-in for Bugly (com.tencent.bugly): no crash reports are sent anywhere; init only keeps the builder. */
package com.tencent.bugly.library;

import android.content.Context;

public class Bugly {
    private static BuglyBuilder sBuilder;

    public static synchronized void init(Context context, BuglyBuilder builder) {
        sBuilder = builder;
    }
}
