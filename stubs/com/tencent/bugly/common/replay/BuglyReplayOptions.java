/* Stand-in for Bugly (com.tencent.bugly): the session replay options; the app's code only passes them on. */
package com.tencent.bugly.common.replay;

public class BuglyReplayOptions {
}
