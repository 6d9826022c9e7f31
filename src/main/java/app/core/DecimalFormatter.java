/*
 * Formats floats with comma grouping and a fixed count of fraction digits, rebuilding its
 * DecimalFormat whenever that count changes.
 */
package app.core;

import java.text.DecimalFormat;

public class DecimalFormatter extends FloatFormatter {
    public DecimalFormat format;
    public int decimals;

    public DecimalFormatter(int decimals) {
        this.setDecimals(decimals);
    }

    @Override
    public String formatFloat(float value) {
        return this.format.format(value);
    }

    public int getDecimals() {
        return this.decimals;
    }

    // Builds a grouped pattern with the given number of fraction digits.
    public void setDecimals(int decimals) {
        this.decimals = decimals;
        StringBuffer sb = new StringBuffer();

        // For example, decimals 2 yields ".00" and the pattern "###,###,###,##0.00"; zero or a
        // negative count adds no fraction part, and the trailing 0 keeps a leading zero.
        for (int i = 0; i < decimals; ++i) {
            if (i == 0) {
                sb.append(".");
            }

            sb.append("0");
        }

        this.format = new DecimalFormat("###,###,###,##0" + sb.toString());
    }
}
