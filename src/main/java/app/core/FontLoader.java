/*
 * Builds a chart Typeface from a React Native font map. createTypeface reduces fontFamily,
 * fontStyle and fontWeight to an Android style constant. Both it and createRegularTypeface then go
 * through createTypefaceWithStyle, which asks the FontManager singleton for the font using the
 * chart context's assets.
 */
package app.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.github.mikephil.charting.charts.Chart;

public class FontLoader {

    public static Typeface createTypeface(Chart<?> chart, ReadableMap fontInfo) {

        // fontFamily is read without the type check that the two optional keys get.
        String fontFamily = fontInfo.getString("fontFamily");

        boolean isItalic = false;
        // The style counts only when it is present as a string equal to "italic"; any other value
        // or type leaves it non-italic. Likewise, only "bold" sets bold, so a numeric weight such
        // as "700" stays regular.
        if (ReadableMapUtils.isOfType(fontInfo, ReadableType.String, "fontStyle")) {
            String fontStyle = fontInfo.getString("fontStyle");
            isItalic = "italic".equals(fontStyle);
        }

        boolean isBold = false;
        if (ReadableMapUtils.isOfType(fontInfo, ReadableType.String, "fontWeight")) {
            String fontWeight = fontInfo.getString("fontWeight");
            isBold = "bold".equals(fontWeight);
        }

        int fontStyle = Typeface.NORMAL;
        // When both flags are set the result is BOLD_ITALIC; otherwise at most one flag is true,
        // so at most one of the ifs below changes the style.
        if (isItalic && isBold) {
            fontStyle = Typeface.BOLD_ITALIC;
        } else {
            if (isItalic) {
                fontStyle = Typeface.ITALIC;
            }
            if (isBold) {
                fontStyle = Typeface.BOLD;
            }
        }
        return createTypefaceWithStyle(chart, fontFamily, fontStyle);
    }

    public static Typeface createTypefaceWithStyle(Chart<?> chart, String fontFamily,
                                                   int fontStyle) {
        AssetManager assetManager = chart.getContext().getAssets();

        Typeface typeface = FontManager.getInstance().getTypeface(fontFamily, fontStyle,
                assetManager);
        return typeface;
    }

    public static Typeface createRegularTypeface(Chart<?> chart, String fontFamily) {
        return createTypefaceWithStyle(chart, fontFamily, Typeface.NORMAL);
    }
}
