package cn.com.cynoro.tracker;

import app.core.EnumEntryList;
import app.core.EnumEntryLists;
import app.core.NonNull2;

public enum LogTypeEnum {
    //蓝牙log
    LOG_BLE(1),
    LOG_NETWORK(2),
    LOG_CODE_LOGIC(3),
    LOG_VIEW_CLICK(4);

    private static final EnumEntryList $ENTRIES = EnumEntryLists.entriesOf(values());
    private final int type;

    LogTypeEnum(int type) {
        this.type = type;
    }

    @NonNull2
    public static EnumEntryList<LogTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {

        return type;
    }
}
