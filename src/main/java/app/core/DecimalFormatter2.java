/*
 * Formats float chart labels with grouping separators and a fixed number of decimals chosen once
 * in the constructor; changing the public decimalPlaces field later does not rebuild formatter.
 */
package app.core;

import java.text.DecimalFormat;

public class DecimalFormatter2 extends NumberLabelFormatter {

    public DecimalFormat formatter;
    public int decimalPlaces;

    public DecimalFormatter2(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer buf = new StringBuffer();

        // Builds the fraction pattern: 2 gives ".00", so 1234.56f prints "1,234.56" in a
        // comma-grouping locale; 0 or a negative count adds nothing and prints "1,235".
        for (int i = 0; i < decimalPlaces; i++) {

            if (i == 0)
                buf.append(".");

            buf.append("0");
        }

        String decimalPart = buf.toString();

        formatter = new DecimalFormat("###,###,###,##0" + decimalPart);
    }

    @Override
    public String format(float value) {

        return formatter.format(value);
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }
}
