/*
 * Caches a light's last known state as nullable fields with plain getters and setters. Eight
 * values are Integers and the software version is a String; none is validated, and every field
 * stays null until its setter is called.
 */
package cn.com.cynoro.chip.chiptool.bean;

import app.core.Nullable2;

public final class LightDeviceCacheBean {

    private @Nullable2 Integer powerState;

    private @Nullable2 Integer brightness;

    /**
     * Stored as given and not clamped to the range held in minColorTemp and maxColorTemp.
     */
    private @Nullable2 Integer colorTemperature;

    private @Nullable2 Integer color;

    private @Nullable2 Integer saturation;

    private @Nullable2 Integer mode;

    /**
     * No code here keeps maxColorTemp at or above minColorTemp; for example max 2700 with min 6500
     * is accepted.
     */
    private @Nullable2 Integer maxColorTemp;

    private @Nullable2 Integer minColorTemp;

    private @Nullable2 String softversion;

    public LightDeviceCacheBean() {

    }

    public @Nullable2 Integer getPowerState() {
        return powerState;
    }

    public void setPowerState(@Nullable2 Integer powerState) {
        this.powerState = powerState;
    }

    /**
     * Getters return the boxed value, so unboxing an unset field such as brightness throws
     * NullPointerException.
     */
    public @Nullable2 Integer getBrightness() {
        return brightness;
    }

    /**
     * No range is enforced; any int, including negatives, is stored.
     */
    public void setBrightness(@Nullable2 Integer brightness) {
        this.brightness = brightness;
    }

    public @Nullable2 Integer getColor() {
        return color;
    }

    public void setColor(@Nullable2 Integer color) {
        this.color = color;
    }

    public @Nullable2 Integer getMode() {
        return mode;
    }

    public void setMode(@Nullable2 Integer mode) {
        this.mode = mode;
    }

    public @Nullable2 Integer getMaxColorTemp() {
        return maxColorTemp;
    }

    public void setMaxColorTemp(@Nullable2 Integer maxColorTemp) {
        this.maxColorTemp = maxColorTemp;
    }

    public @Nullable2 Integer getMinColorTemp() {
        return minColorTemp;
    }

    public void setMinColorTemp(@Nullable2 Integer minColorTemp) {
        this.minColorTemp = minColorTemp;
    }

    public @Nullable2 Integer getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(@Nullable2 Integer colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public @Nullable2 Integer getSaturation() {
        return saturation;
    }

    public void setSaturation(@Nullable2 Integer saturation) {
        this.saturation = saturation;
    }

    public @Nullable2 String getSoftversion() {
        return softversion;
    }

    /**
     * Passing null clears a stored version.
     */
    public void setSoftversion(@Nullable2 String softversion) {
        this.softversion = softversion;
    }
}
