/*
 * Lists the log categories, each with a fixed integer code returned by getType, and exposes the
 * constants as a Kotlin EnumEntries list.
 */
package cn.com.cynoro.tracker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.core.NonNull2;

public enum LogTypeEnum {
    //蓝牙log
    LOG_BLE(1),
    LOG_NETWORK(2),
    LOG_CODE_LOGIC(3),
    LOG_VIEW_CLICK(4);

    /**
     * Built once from values() when the enum is first used, so getEntries returns the same list
     * each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    LogTypeEnum(int type) {
        this.type = type;
    }

    @NonNull2
    public static EnumEntries<LogTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {

        return type;
    }
}
