/* Stand-in for Bugly (com.tencent.bugly): Bugly's server is not reachable from this build, so reports are only kept in memory and cached. */
package com.tencent.bugly.proguard;

import com.tencent.bugly.common.reporter.IReporter;
import com.tencent.bugly.common.reporter.data.ReportData;

import java.util.concurrent.ConcurrentLinkedQueue;

public class EventReporter implements IReporter {
    public static final ConcurrentLinkedQueue<ReportData> CACHED = new ConcurrentLinkedQueue<>();

    public void cacheReportData(ReportData data) {
        if (!CACHED.contains(data)) {
            CACHED.offer(data);
        }
    }

    @Override
    public boolean reportNow(ReportData reportData, ReportCallback callback) {
        cacheReportData(reportData);
        if (callback != null) {
            callback.onCached();
        }
        return true;
    }
}
