package app.core;

import android.app.Activity;

import com.tencent.bugly.proguard.BaseMonitor;
import com.tencent.bugly.proguard.PluginContext;

/**
 * A monitor that hands activities to the plugin context to be watched for leaks.
 */
public abstract class BaseActivityMonitor extends BaseMonitor {
    public BaseActivityMonitor(PluginContext context) {
        super(context);
    }

    public void watchActivity(Activity activity) {
        if (activity != null) {
            this.context.watchObject(activity, "");
        }
    }
}
