/*
 * Holds one timer condition as nullable, mutable fields that callers fill through setters and read
 * through getters. Nothing is validated, so any field may be null and hour, minute, week numbers
 * and zone offset keep whatever values the caller sets. The timer type is a plain string: the two
 * public constants give the once and repeat values, but the setter accepts any string. The class
 * implements Serializable, so it can be passed whole wherever Java serialization is used.
 */
package cn.com.cynoro.arouter.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:定时条件的实体类
 */
public final class TimerConditionBean implements Serializable {
    /**
     * 定时类型：支持单次（once）和循环（repeat）定时
     */
    @Nullable
    private String timerType;
    /**
     * 小时
     */
    @Nullable
    private Integer hour;
    /**
     * 分钟
     */
    @Nullable
    private Integer minute;
    /**
     * 执行的周
     */
    @Nullable
    private List<Integer> weeks;
    /**
     * 用于多个时区
     */
    @Nullable
    private Integer zoneOffset;
    /**
     * Companion holds no state and has no methods of its own; the constants sit directly on the
     * outer class.
     */
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    public static final String TIMER_TYPE_ONCE = "once";
    @NonNull
    public static final String TIMER_TYPE_REPEAT = "repeat";

    public static final class Companion {

        /**
         * The marker argument is ignored and this just forwards to the private constructor, which
         * is how the static field above is built from a null argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Nullable
    public final Integer getHour() {
        return this.hour;
    }

    @Nullable
    public final Integer getMinute() {
        return this.minute;
    }

    @Nullable
    public final String getTimerType() {
        return this.timerType;
    }

    @Nullable
    public final List<Integer> getWeeks() {
        return this.weeks;
    }

    @Nullable
    public final Integer getZoneOffset() {
        return this.zoneOffset;
    }

    public final void setHour(@Nullable Integer hour) {
        this.hour = hour;
    }

    public final void setMinute(@Nullable Integer minute) {
        this.minute = minute;
    }

    public final void setTimerType(@Nullable String timerType) {
        this.timerType = timerType;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getWeeks.
     */
    public final void setWeeks(@Nullable List<Integer> weeks) {
        this.weeks = weeks;
    }

    public final void setZoneOffset(@Nullable Integer zoneOffset) {
        this.zoneOffset = zoneOffset;
    }
}
