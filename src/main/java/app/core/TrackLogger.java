package app.core;

import cn.com.cynoro.log.ULog;

/** Writes a tracking log line, tagged with its log type (see LogTypeEnum). */
public final class TrackLogger {

    public static void log(String message, int type) {
        ULog.i("[" + type + "] " + message);
    }
}
