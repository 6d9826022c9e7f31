/* Stand-in for Bugly (com.tencent.bugly): the JSON envelope of a report. */
package com.tencent.bugly.proguard;

import android.app.Application;

import com.tencent.bugly.common.meta.UserMeta;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBuilder {
    /** Null when there is no application or user to report for. */
    public static JSONObject createParams(Application application, String baseType, String subType, UserMeta userMeta)
            throws JSONException {
        if (application == null || userMeta == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        params.put("base_type", baseType);
        params.put("sub_type", subType);
        params.put("package_name", application.getPackageName());
        params.put("uin", userMeta.uin);
        params.put("event_time_in_ms", System.currentTimeMillis());
        return params;
    }

    public static JSONObject createAttributes() {
        return new JSONObject();
    }
}
