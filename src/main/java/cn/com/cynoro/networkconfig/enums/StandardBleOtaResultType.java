/*
 * Names six BLE OTA result values; each type number equals the constant's position, 0 through 5.
 */
package cn.com.cynoro.networkconfig.enums;

public enum StandardBleOtaResultType {

    RESULT_0(0),

    RESULT_1(1),

    RESULT_2(2),

    RESULT_3(3),

    RESULT_4(4),

    RESULT_5(5);

    private int type;

    StandardBleOtaResultType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }
}
