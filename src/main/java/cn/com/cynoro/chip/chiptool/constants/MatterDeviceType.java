/*
 * Lists device categories, each carrying an integer code returned by getDeviceType; getEntries
 * returns all the constants.
 */
package cn.com.cynoro.chip.chiptool.constants;

import app.core.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatterDeviceType {
    /**
     * 灯设备类型
     */
    LIGHT(1),
    /**
     * 插线设备类型
     */
    SOCKET(2),
    /**
     * 开关设备类型
     */
    SWITCHE(3),

    /**
     * Codes differ from declaration order: CURTAIN has ordinal 3 but code 5, so map codes with
     * getDeviceType and never with ordinal().
     */
    CURTAIN(5),
    /**
     * 未知设备类型
     */
    NONE(4);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int deviceType;

    MatterDeviceType(int type) {
        this.deviceType = type;
    }

    @NonNull2
    public static EnumEntries<MatterDeviceType> getEntries() {
        return ENTRIES;
    }

    public int getDeviceType() {
        return this.deviceType;
    }
}
