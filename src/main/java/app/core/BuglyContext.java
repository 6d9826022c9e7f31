package app.core;

import android.app.Application;

import com.tencent.bugly.common.meta.UserMeta;

/**
 * The application and user the monitors report for.
 */
public final class BuglyContext {
    public static Application application;
    public static UserMeta userMeta = new UserMeta();

    private BuglyContext() {
    }
}
