/*
 * Enumerates RN subpage types, each pairing an int code with a description. Only one type is
 * defined, with code 1.
 */
package cn.com.cynoro.arouter.contants;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * RN子页面的类型
 *
 */
public enum RnSubpageType {

    /**
     * 跳转到反馈提交界面
     */
    SUB_PAGE_1(1, "跳转到意见反馈的提交界面");

    /**
     * type is the numeric code read through getType, for example 1 for SUB_PAGE_1; desc is
     * descriptive text read through getDesc.
     */
    private final int type;
    @NonNull
    private final String desc;

    RnSubpageType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    @NonNull
    public static EnumEntries<RnSubpageType> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getDesc() {
        return this.desc;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Built once from values() when the enum initialises, and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
