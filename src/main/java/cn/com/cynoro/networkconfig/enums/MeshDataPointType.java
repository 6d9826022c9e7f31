/*
 * Maps mesh data point types to a name and a byte code. The codes are sparse: 0, 1, 2, 4, 5, 8, 9,
 * 11, 13 and 14. Several share names with DataPointType but carry different numbers, for example
 * BOOLEAN is 1 here and 0 there.
 */
package cn.com.cynoro.networkconfig.enums;

import androidx.annotation.NonNull;

public enum MeshDataPointType {
    RAW("Raw", (byte) 0),
    BOOLEAN("boolean", (byte) 1),
    INT("int", (byte) 2),
    STRING("string", (byte) 4),
    Enum("enum", (byte) 5),
    BYTE("byte", (byte) 8),
    SHORT("short", (byte) 9),
    LONG("long", (byte) 11),
    FLOAT("float", (byte) 13),
    DOUBLE("double", (byte) 14),
    /**
     * The lone semicolon ends the constant list after the trailing comma, so new constants can be
     * added above it without editing earlier lines.
     */
    ;
    @NonNull
    private final String type;
    private final byte value;

    MeshDataPointType(String type, byte value) {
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
