package app.core;

import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;

/** Posted when a country was picked on the country list, for the panel that asked for it. */
public final class CountryInfoEvent {
    private final CountryInfoWithPinyin countryData;

    public CountryInfoEvent(CountryInfoWithPinyin countryData) {
        this.countryData = countryData;
    }

    public CountryInfoWithPinyin getCountryData() {
        return countryData;
    }
}
