/*
 * Mutable holder for a hue, saturation and value triple, with no range checks on any component.
 */
package app.device2;

public final class HsvColor {
    private int Hue;
    private int Saturation;
    private int Value;

    /**
     * Arguments come value first: new HsvColor(80, 120, 50) gives hue 120, saturation 50 and value
     * 80.
     */
    public HsvColor(int value, int hue, int saturation) {
        this.Value = value;
        this.Hue = hue;
        this.Saturation = saturation;
    }


    public final int getHue() {
        return this.Hue;
    }

    public final int getSaturation() {
        return this.Saturation;
    }

    public final int getValue() {
        return this.Value;
    }

    public final void setHue(int hue) {
        this.Hue = hue;
    }

    public final void setSaturation(int saturation) {
        this.Saturation = saturation;
    }

    public final void setValue(int value) {
        this.Value = value;
    }
}
