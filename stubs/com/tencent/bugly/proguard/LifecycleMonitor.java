/* Stand-in for Bugly (com.tencent.bugly): makes the application hand its activity lifecycle to the registered listeners. */
package com.tencent.bugly.proguard;

import app.core.BuglyContext;
import app.core.LifecycleRegistry;

public class LifecycleMonitor extends BaseMonitor {
    public LifecycleMonitor(PluginContext context) {
        super(context);
    }

    @Override
    public boolean startModules() {
        return LifecycleRegistry.install(BuglyContext.application);
    }

    /** Other listeners may still rely on the dispatch, so it stays installed. */
    @Override
    public void stopModules() {
    }
}
