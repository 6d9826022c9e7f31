/*
 * Names the mesh product function points, each with a numeric point id and a string key. The ids
 * are 0x01 and 0x03 through 0x06, and getDp returns the same number, such as 3 for BRIGHTNESS.
 */
package cn.com.cynoro.networkconfig.enums;

import androidx.annotation.NonNull;

/**
 * mesh产品功能点枚举
 */
public enum MeshDpType {
    /*
       开关状态
     */
    POWER_STATE(0x01, "powerstate"),
    /*
       亮度
     */
    BRIGHTNESS(0x03, "brightness"),
    /*
       色温
     */
    COLOR_TEMPERATURE(0x04, "colorTemperature"),
    /*
      RGB 颜色
     */
    RGB_COLOR(0x05, "RGBColor"),
    /*
      倒计时功能
     */
    COUNTDOWN(0x06, "countdown"),
    /**
     * Ends the constant list; fields and the constructor follow.
     */
    ;

    private final int dp;
    private final @NonNull
    String type;

    MeshDpType(int dp, String type) {
        this.dp = dp;
        this.type = type;
    }

    public int getDp() {
        return dp;
    }

    public @NonNull
    String getType() {
        return type;
    }
}
