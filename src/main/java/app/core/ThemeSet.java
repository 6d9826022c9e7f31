/*
 * Immutable holder of one `Palette` and four `ThemeColor` values, read through getters.
 */
package app.core;

public class ThemeSet {
    public final Palette first;
    public final ThemeColor fifth;
    public final ThemeColor fourth;
    public final ThemeColor second;
    public final ThemeColor third;

    /**
     * Parameters are not stored in order: the first `ThemeColor` goes to `third` and the second to
     * `second`, then `fourth` and `fifth`.
     */
    public ThemeSet(Palette palette, ThemeColor themeColor, ThemeColor themeColor2, ThemeColor themeColor3, ThemeColor themeColor4) {
        this.first = palette;
        this.third = themeColor;
        this.second = themeColor2;
        this.fourth = themeColor3;
        this.fifth = themeColor4;
    }

    public Palette getFirst() {
        return this.first;
    }

    public ThemeColor getFourth() {
        return this.fourth;
    }

    public ThemeColor getThird() {
        return this.third;
    }

    public ThemeColor getSecond() {
        return this.second;
    }

    public ThemeColor getFifth() {
        return this.fifth;
    }
}
