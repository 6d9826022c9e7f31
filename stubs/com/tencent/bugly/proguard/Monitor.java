/* Stand-in for Bugly (com.tencent.bugly): a part of a plugin that can be started and stopped. */
package com.tencent.bugly.proguard;

public interface Monitor {
    boolean isEnabled();

    boolean startModules();

    void stopModules();
}
