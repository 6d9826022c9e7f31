package cn.com.cynoro.arouter.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.th9;
import app.core.uj9;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:定时条件的实体类
 */
public final class TimerConditionBean implements Serializable {
    /**
     * 定时类型：支持单次（once）和循环（repeat）定时
     */
    @uj9
    private String timerType;
    /**
     * 小时
     */
    @uj9
    private Integer hour;
    /**
     * 分钟
     */
    @uj9
    private Integer minute;
    /**
     * 执行的周
     */
    @uj9
    private List<Integer> weeks;
    /**
     * 用于多个时区
     */
    @uj9
    private Integer zoneOffset;
    /**
     * The class is Serializable without a serialVersionUID, so adding, removing or retyping a
     * field changes the computed id and stored instances stop deserializing. setTimerType stores
     * any string without checking it against these two constants.
     */
    @th9
    public static final Companion Companion = new Companion(null);
    @th9
    public static final String TIMER_TYPE_ONCE = "once";
    @th9
    public static final String TIMER_TYPE_REPEAT = "repeat";

    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * All fields are boxed and start as null, so unboxing an unset hour or minute into an int
     * throws NullPointerException.
     */
    @uj9
    public final Integer getHour() {
        return this.hour;
    }

    @uj9
    public final Integer getMinute() {
        return this.minute;
    }

    @uj9
    public final String getTimerType() {
        return this.timerType;
    }

    @uj9
    public final List<Integer> getWeeks() {
        // Returns the stored list itself, not a copy, so changes by the caller show up in this
        // bean.
        return this.weeks;
    }

    @uj9
    public final Integer getZoneOffset() {
        return this.zoneOffset;
    }

    public final void setHour(@uj9 Integer hour) {
        this.hour = hour;
    }

    public final void setMinute(@uj9 Integer minute) {
        this.minute = minute;
    }

    public final void setTimerType(@uj9 String timerType) {
        this.timerType = timerType;
    }

    public final void setWeeks(@uj9 List<Integer> weeks) {
        this.weeks = weeks;
    }

    public final void setZoneOffset(@uj9 Integer zoneOffset) {
        this.zoneOffset = zoneOffset;
    }
}
