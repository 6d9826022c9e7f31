/* Stand-in for Bugly (com.tencent.bugly): one node of a captured view hierarchy; the app's code only passes it on. */
package com.tencent.bugly.common.replay.viewhierarchy;

public class ViewHierarchyNode {
}
