/*
 * Holds mutable settings for a temperature trigger: the location as city and coordinate strings,
 * an operationType, an Integer temperature and a unit string. With no declared constructor every
 * field starts null. The setters accept any value, null included.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import app.core.NotNull;
import app.core.Nullable;

import java.io.Serializable;

public final class TemperatureConditionBean implements Serializable {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The Celsius and Fahrenheit bounds cover the same span. Using F = C × 9 / 5 + 32, -30 °C
     * gives -54 + 32 = -22 °F and 50 °C gives 90 + 32 = 122 °F.
     */
    public static final int TEMPERATURE_UNIT_C_MIN = -30;
    public static final int TEMPERATURE_UNIT_C_MAX = 50;
    public static final int TEMPERATURE_UNIT_F_MIN = -22;
    public static final int TEMPERATURE_UNIT_F_MAX = 122;
    @Nullable
    private String city;
    @Nullable
    private String latitude;
    @Nullable
    private String longitude;
    @Nullable
    private String operationType;
    @Nullable
    private Integer temperature;
    @Nullable
    private String temperatureUnit;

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

    @Nullable
    public final String getOperationType() {
        return this.operationType;
    }

    @Nullable
    public final Integer getTemperature() {
        return this.temperature;
    }

    @Nullable
    public final String getTemperatureUnit() {
        return this.temperatureUnit;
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

    public final void setOperationType(@Nullable String operationType) {
        this.operationType = operationType;
    }

    /**
     * The value is stored without comparing it against the bounds for the current temperatureUnit,
     * so a range check has to happen before this call.
     */
    public final void setTemperature(@Nullable Integer temperature) {
        this.temperature = temperature;
    }

    /**
     * The unit is a free string and is not tied to the C and F constants, so changing it does not
     * convert the stored temperature.
     */
    public final void setTemperatureUnit(@Nullable String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
