/* Stand-in for Bugly (com.tencent.bugly): told of fragment lifecycle steps. */
package com.tencent.bugly.proguard;

public interface FragmentCallback {
    void onFragmentPreAttached(Object fragment);

    void onFragmentResumed(Object fragment);

    void onFragmentDestroyed(Object fragment);

    void onFragmentViewDestroyed(Object fragment);
}
