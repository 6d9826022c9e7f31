/* Stand-in for Bugly (com.tencent.bugly): the settings of one plugin, readable from JSON. */
package com.tencent.bugly.proguard;

import org.json.JSONObject;

public abstract class PluginConfig implements Cloneable {
    public final String name;
    public boolean enabled;
    public int maxReportNum;
    public float sampleRatio;

    public PluginConfig(String name, boolean enabled, int maxReportNum, float sampleRatio) {
        this.name = name;
        this.enabled = enabled;
        this.maxReportNum = maxReportNum;
        this.sampleRatio = sampleRatio;
    }

    public void copyFrom(PluginConfig other) {
        this.enabled = other.enabled;
        this.maxReportNum = other.maxReportNum;
        this.sampleRatio = other.sampleRatio;
    }

    public void readFromJson(JSONObject json) {
        this.enabled = json.optBoolean("enabled", this.enabled);
        this.maxReportNum = json.optInt("max_report_num", this.maxReportNum);
        this.sampleRatio = (float) json.optDouble("sample_ratio", this.sampleRatio);
    }

    public abstract PluginConfig copy();
}
