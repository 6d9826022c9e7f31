/*
 * Holds the pass-through data point types, each with a name and a byte code from 0 to 5. The
 * numbering is its own: ENUM is 4 here but 2 in DataPointType, and RAW is 0 here but 5 there.
 */
package cn.com.cynoro.networkconfig.enums;

import androidx.annotation.NonNull;

/**
 * 数据点类型枚举
 */
public enum PassDataPointType {
    RAW("raw", (byte) 0),
    BOOLEAN("boolean", (byte) 1),
    INT("int", (byte) 2),
    STRING("string", (byte) 3),
    ENUM("enum", (byte) 4),
    BITMAP("bitmap", (byte) 5);

    private final @NonNull String type;
    private final byte value;

    PassDataPointType(String type, byte value) {
        this.type = type;
        this.value = value;
    }

    /**
     * @return byte 类型值
     */
    public byte getValue() {
        return value;
    }

    /**
     * @return String 类型字符串
     */
    public @NonNull String getType() {
        return type;
    }
}
