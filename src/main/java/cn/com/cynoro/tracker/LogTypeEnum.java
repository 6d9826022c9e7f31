package cn.com.cynoro.tracker;

import app.core.un5;
import app.core.xn5;
import app.core.NonNull2;

public enum LogTypeEnum {
    //蓝牙log
    LOG_BLE(1),
    LOG_NETWORK(2),
    LOG_CODE_LOGIC(3),
    LOG_VIEW_CLICK(4);

    private static final un5 $ENTRIES = xn5.czlkffor(values());
    private final int type;

    LogTypeEnum(int type) {
        this.type = type;
    }

    @NonNull2
    public static un5<LogTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {

        return type;
    }
}
