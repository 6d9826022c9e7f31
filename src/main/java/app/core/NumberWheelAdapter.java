package app.core;

/** The whole numbers from min to max, both included, as the items of a wheel picker. */
public class NumberWheelAdapter extends core.NumberWheelAdapter {
    public NumberWheelAdapter(int min, int max) {
        super(min, max);
    }
}
