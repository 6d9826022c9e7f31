/* Stand-in for Bugly (com.tencent.bugly): a named monitoring plugin that can be started and stopped. */
package com.tencent.bugly.proguard;

public abstract class Plugin {
    public abstract String getPluginName();

    public abstract boolean isRunning();

    public abstract void start();

    public abstract void stop();
}
