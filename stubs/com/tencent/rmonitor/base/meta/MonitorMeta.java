/* Stand-in for Bugly's com.tencent.rmonitor.base.meta.MonitorMeta: the common base of the monitor's meta data. */
package com.tencent.rmonitor.base.meta;

public class MonitorMeta {
}
