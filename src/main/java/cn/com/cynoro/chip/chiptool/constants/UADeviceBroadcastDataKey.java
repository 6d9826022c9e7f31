/*
 * Holds the broadcast data keys as enum constants, each wrapping the hex value its name spells,
 * read through getKey and listed by getEntries.
 */
package cn.com.cynoro.chip.chiptool.constants;

import app.core.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 广播包数据
 */
public enum UADeviceBroadcastDataKey {
    KEY_0AA5(0x0AA5),
    KEY_5456(0x5456),
    KEY_786A(0x786A);

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int key;

    UADeviceBroadcastDataKey(int type) {
        this.key = type;
    }

    @NonNull2
    public static EnumEntries<UADeviceBroadcastDataKey> getEntries() {
        return ENTRIES;
    }

    public int getKey() {
        return this.key;
    }
}
