/* Stand-in for Bugly (com.tencent.bugly): sends a report and tells the outcome. */
package com.tencent.bugly.common.reporter;

import com.tencent.bugly.common.reporter.data.ReportData;

public interface IReporter {
    boolean reportNow(ReportData reportData, ReportCallback callback);

    interface ReportCallback {
        void onBlocked(int reason);

        void onCached();

        void onFailure(int errorCode, String errorMsg, int dbId, int retryTimes);

        void onSuccess(int dbId, int costMs);
    }
}
