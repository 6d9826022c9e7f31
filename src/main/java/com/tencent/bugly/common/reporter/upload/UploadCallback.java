/*
 * Wraps a caller's optional report callback around one piece of report data. Each outcome is
 * forwarded to the caller first; on success or failure the wrapper then asks the report data to
 * check its files, passing true or false, and finally notifies UploadListenerMng with the data's
 * plugin name and client identity.
 */
package com.tencent.bugly.common.reporter.upload;

import com.tencent.bugly.common.reporter.IReporter;
import com.tencent.bugly.common.reporter.IReporter.ReportCallback;
import com.tencent.bugly.common.reporter.data.ReportData;

import app.core.Intrinsics;
import app.core.NonNull;
import app.core.Nullable;

public final class UploadCallback implements IReporter.ReportCallback {
    @Nullable
    private final ReportCallback callback;
    @NonNull
    private final ReportData reportData;

    public UploadCallback(@NonNull ReportData reportData, @Nullable ReportCallback reportCallback) {
        Intrinsics.checkNotNullParameter(reportData, "reportData");
        this.reportData = reportData;
        this.callback = reportCallback;
    }

    @Nullable
    public final ReportCallback getCallback() {
        return this.callback;
    }

    @NonNull
    public final ReportData getReportData() {
        return this.reportData;
    }

    /**
     * Blocked and cached outcomes are only forwarded; they touch neither the report files nor the
     * listener manager.
     */
    @Override
    public final void onBlocked(int i) {
        ReportCallback reportCallback = this.callback;
        if (reportCallback != null) {
            reportCallback.onBlocked(i);
        }
    }

    @Override
    public final void onCached() {
        ReportCallback reportCallback = this.callback;
        if (reportCallback != null) {
            reportCallback.onCached();
        }
    }

    @Override
    public final void onFailure(int i, @NonNull String errorMsg, int i2, int i3) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        ReportCallback reportCallback = this.callback;
        if (reportCallback != null) {
            reportCallback.onFailure(i, errorMsg, i2, i3);
        }
        // Runs even when no caller callback was given, so the file check and listener notification
        // happen on every failure.
        this.reportData.checkAndDelFiles(false);
        UploadListenerMng.notifyFailure(this.reportData.getPluginName(), this.reportData.getClientIdentify());
    }

    @Override
    public final void onSuccess(int i, int i2) {
        ReportCallback reportCallback = this.callback;
        if (reportCallback != null) {
            reportCallback.onSuccess(i, i2);
        }
        // Same order as the failure path, with true passed for the file check.
        this.reportData.checkAndDelFiles(true);
        UploadListenerMng.notifySuccess(this.reportData.getPluginName(), this.reportData.getClientIdentify());
    }
}
