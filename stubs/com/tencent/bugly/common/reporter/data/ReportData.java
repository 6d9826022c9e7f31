/* Stand-in for Bugly (com.tencent.bugly): one report, its JSON params and the files attached to it. */
package com.tencent.bugly.common.reporter.data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class ReportData {
    public final String uin;
    public final int reportType;
    private final String pluginName;
    public final JSONObject params;
    public final List<File> files = new ArrayList<>();
    private final String clientIdentify = UUID.randomUUID().toString();
    private final ReportStrategy reportStrategy = new ReportStrategy();

    public ReportData(String uin, int reportType, String pluginName, JSONObject params) {
        this.uin = uin;
        this.reportType = reportType;
        this.pluginName = pluginName;
        this.params = params;
    }

    public ReportStrategy getReportStrategy() {
        return reportStrategy;
    }

    public String getPluginName() {
        return pluginName;
    }

    public String getClientIdentify() {
        return clientIdentify;
    }

    /** The report is done with (uploaded or failed for good): its attached files are deleted. */
    public void checkAndDelFiles(boolean uploaded) {
        for (File file : files) {
            if (file.exists()) {
                file.delete();
            }
        }
        files.clear();
    }
}
