/*
 * Describes the progress steps of a device activation, numbered 1 to 4 with a Chinese description.
 * ActivatorConfigListener reports Found on a MAC match, Registed on pairing, Intialized on success
 * and TimeOut on a timeout error.
 */
package cn.com.cynoro.networkconfig.enums;

import androidx.annotation.NonNull;

public enum UAActivatorStep {

    /**设备发现*/
    UAActivatorStepFound(1,"发现设备"),
    /**设备注册*/
    UAActivatorStepRegisted(2,"设备注册"),
    /**设备初始化*/
    UAActivatorStepIntialized(3,"设备初始化"),
    /**设备配网超时*/
    UAActivatorStepTimeOut(4,"设备配网超时");

    UAActivatorStep(int step,@NonNull String desc) {
        this.step = step;
        this.desc = desc;
    }

    private @NonNull final String desc;

    private final int step;

    public int getStep() {
        return step;
    }

    public @NonNull String getDesc() {
        return desc;
    }
}
