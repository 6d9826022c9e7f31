/*
 * Stores a snapshot of window-covering state in nine nullable Integer fields, each reached only
 * through its own getter and setter. No method validates, converts or links fields to one another,
 * so a fresh instance reports null everywhere until a caller fills it, and null must be read as
 * unknown rather than zero.
 */
package cn.com.cynoro.chip.chiptool.bean;

import app.core.Nullable2;

public final class CurtainBean {

    /**
     * 窗帘类型
     */
    private @Nullable2 Integer windowCoverType;

    /**
     * 当前位置
     */
    private @Nullable2 Integer currentPosition;

    /**
     * 移动到的百分比位置
     */
    private @Nullable2 Integer moveToPercent;

    /**
     * Kept alongside the position fields but, like them, never compared with or limited by any
     * other field here.
     */
    private @Nullable2 Integer border;

    /**
     * current倾斜百分比
     */
    private @Nullable2 Integer currentTiltPercent;

    /**
     * target倾斜百分比
     */
    private @Nullable2 Integer targetTiltPercent;

    /**
     * 窗帘工作模式
     */
    private @Nullable2 Integer windowWorkMode;

    /**
     * 错误信息
     */
    private @Nullable2 Integer faultReport;

    /**
     * 电机状态
     */
    private @Nullable2 Integer motorStatus;

    public CurtainBean() {

    }

    /**
     * Getters return the boxed value as stored; assigning a null result to an int throws
     * NullPointerException, so check before unboxing.
     */
    public @Nullable2 Integer getWindowCoverType() {
        return windowCoverType;
    }

    public void setWindowCoverType(@Nullable2 Integer windowCoverType) {
        this.windowCoverType = windowCoverType;
    }

    public @Nullable2 Integer getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(@Nullable2 Integer currentPosition) {
        this.currentPosition = currentPosition;
    }

    public @Nullable2 Integer getMoveToPercent() {
        return moveToPercent;
    }

    /**
     * No range check is applied, so values such as -5 or 150 are kept exactly as given.
     */
    public void setMoveToPercent(@Nullable2 Integer moveToPercent) {
        this.moveToPercent = moveToPercent;
    }


    public @Nullable2 Integer getBorder() {
        return border;
    }

    public void setBorder(@Nullable2 Integer border) {
        this.border = border;
    }

    public @Nullable2 Integer getFaultReport() {
        return faultReport;
    }

    public void setFaultReport(@Nullable2 Integer faultReport) {
        this.faultReport = faultReport;
    }

    public @Nullable2 Integer getMotorStatus() {
        return motorStatus;
    }

    public void setMotorStatus(@Nullable2 Integer motorStatus) {
        this.motorStatus = motorStatus;
    }

    public @Nullable2 Integer getWindowWorkMode() {
        return windowWorkMode;
    }

    public void setWindowWorkMode(@Nullable2 Integer windowWorkMode) {
        this.windowWorkMode = windowWorkMode;
    }

    public @Nullable2 Integer getCurrentTiltPercent() {
        return currentTiltPercent;
    }

    /**
     * Stored independently of targetTiltPercent; setting one never changes the other.
     */
    public void setCurrentTiltPercent(@Nullable2 Integer currentTiltPercent) {
        this.currentTiltPercent = currentTiltPercent;
    }

    public @Nullable2 Integer getTargetTiltPercent() {
        return targetTiltPercent;
    }

    public void setTargetTiltPercent(@Nullable2 Integer targetTiltPercent) {
        this.targetTiltPercent = targetTiltPercent;
    }
}
