/*
 * Holds mutable settings for a sunrise or sunset trigger: the location as city and coordinate
 * strings, a minute-style time offset, a "once" or "repeat" timer type, a numeric type and a list
 * of week days. No constructor is declared, so a new instance has null references, time 0 and
 * timerType "once". The setters store values as given; only setTimerType rejects null.
 */
package cn.com.cynoro.arouter.bean;

import app.core.Checks;
import app.core.DefaultConstructorMarker;
import app.core.NotNull;
import app.core.Nullable;

import java.io.Serializable;
import java.util.List;

public final class SunConditionBean implements Serializable {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String TIMER_TYPE_ONCE = "once";
    @NotNull
    public static final String TIMER_TYPE_REPEAT = "repeat";
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int SUNRISE_SUNSET_TYPE_0 = 0;
    public static final int SUNRISE_SUNSET_TYPE_1 = 1;
    /**
     * TIME_MIN and TIME_MAX give an offset range of -60 to 60 around TIME_NORMAL 0, but setTime
     * stores any int unchanged, so this class does not enforce the range.
     */
    public static final int TIME_MAX = 60;
    public static final int TIME_MIN = -60;
    public static final int TIME_NORMAL = 0;

    @Nullable
    private String city;
    @Nullable
    private String latitude;
    @Nullable
    private String longitude;
    private int time;
    /**
     * The initial value equals TIMER_TYPE_ONCE, and setTimerType rejects null, so getTimerType
     * never returns null.
     */
    @NotNull
    private String timerType = "once";
    @Nullable
    private Integer type;
    /**
     * Week days are held as Integers. null and an empty list are both accepted and are not told
     * apart here.
     */
    @Nullable
    private List<Integer> weeks;

    @Nullable
    public final String getCity() {
        return this.city;
    }

    @Nullable
    public final String getLatitude() {
        return this.latitude;
    }

    @Nullable
    public final String getLongitude() {
        return this.longitude;
    }

    public final int getTime() {
        return this.time;
    }

    @NotNull
    public final String getTimerType() {
        return this.timerType;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final List<Integer> getWeeks() {
        return this.weeks;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setLatitude(@Nullable String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(@Nullable String longitude) {
        this.longitude = longitude;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public final void setTimerType(@NotNull String timerType) {
        // The parameter name "<set-?>" appears in the exception message when null is passed.
        Checks.checkNotNullParameter(timerType, "<set-?>");
        this.timerType = timerType;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setWeeks(@Nullable List<Integer> weeks) {
        this.weeks = weeks;
    }

    /**
     * The Companion carries no members of its own; the constants are static fields on the outer
     * class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
