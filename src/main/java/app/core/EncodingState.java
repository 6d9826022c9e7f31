/*
 * Mutable encoder state: a mode that starts as NUMERIC and can be switched among three modes in
 * any order, and a separate int count. Switching modes never touches the count.
 */
package app.core;

public final class EncodingState {
    public int count;
    public EncodingMode mode;


    public enum EncodingMode {
        NUMERIC, ALPHA, ISO_IEC_646
    }

    public EncodingState() {
        this.mode = EncodingMode.NUMERIC;
        this.count = 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public boolean isNumeric() {
        return mode == EncodingMode.NUMERIC;
    }

    public boolean isAlpha() {
        return mode == EncodingMode.ALPHA;
    }

    public boolean isIsoIec646() {
        return mode == EncodingMode.ISO_IEC_646;
    }

    public void switchToNumeric() {
        this.mode = EncodingMode.NUMERIC;
    }

    public void switchToAlpha() {
        this.mode = EncodingMode.ALPHA;
    }

    public void switchToIsoIec646() {
        this.mode = EncodingMode.ISO_IEC_646;
    }

    /**
     * Nothing bounds the amount, so a negative value lowers the count and very large totals wrap
     * around int.
     */
    public void increaseCount(int amount) {
        this.count += amount;
    }

}
