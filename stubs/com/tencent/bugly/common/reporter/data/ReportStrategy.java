/* Stand-in for Bugly (com.tencent.bugly): how a report is to be uploaded. */
package com.tencent.bugly.common.reporter.data;

public class ReportStrategy {
    public enum UploadStrategy {
        UPLOAD_ANY
    }

    private UploadStrategy uploadStrategy = UploadStrategy.UPLOAD_ANY;

    public void setUploadStrategy(UploadStrategy uploadStrategy) {
        this.uploadStrategy = uploadStrategy;
    }
}
