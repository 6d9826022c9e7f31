/*
 * Maps each data point type to its name string and a one-byte type code. The byte codes run 0, 1,
 * 2, 3, 5 and skip 4, so ordinal() cannot stand in for getValue.
 */
package cn.com.cynoro.networkconfig.enums;

import androidx.annotation.NonNull;

/**
 * 数据点类型枚举
 */
public enum DataPointType {
    BOOLEAN("boolean", (byte) 0),
    INT("int", (byte) 1),
    ENUM("enum", (byte) 2),
    STRING("string", (byte) 3),
    RAW("raw", (byte) 5);

    @NonNull
    private final String type;
    /**
     * This is the byte code for the type; it differs from the values used by MeshDataPointType and
     * PassDataPointType for the same names.
     */
    private final byte value;

    DataPointType(String type, byte value) {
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
    @NonNull
    public String getType() {
        return type;
    }
}
