/*
 * Static factories that each wrap a span recipe in a SpanItem, or in a SpanStyle for the
 * image-resource and drawable-image variants, so the Android span is created only when the
 * builder's build is called. Anonymous builders capture the arguments and make a new span object
 * on every build, so one item can style several ranges without sharing an instance. Other
 * factories delegate to shared builder classes such as GapSpanBuilder, ColorSpanBuilder or
 * ImageSpanBuilder, passing null for options they leave out.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.EmbossMaskFilter;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.text.Layout;
import android.text.style.EasyEditSpan;
import android.text.style.ImageSpan;
import android.text.style.LocaleSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuggestionSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TabStopSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RequiresApi;

import java.util.Locale;

public class SpanFactory {
    /**
     * The suggestions array is captured by reference, so edits made to it before build reach the
     * span; i is passed as the SuggestionSpan flags.
     */
    public static SpanItem suggestionSpan(@NonNull Locale locale, @NonNull String[] suggestions, int i) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new SuggestionSpan(locale, suggestions, i);
            }
        });
    }

    public static SpanItem superscriptSpan() {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new SuperscriptSpan();
            }
        });
    }

    /**
     * Standard tab stop placed at offset i.
     */
    public static SpanItem tabStopSpan(int i) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new TabStopSpan.Standard(i);
            }
        });
    }

    /**
     * Delegates to ForegroundColorBuilder; noForeground passes null to the same builder in place
     * of a color.
     */
    public static SpanItem foregroundColor(@ColorInt int i) {

        return new SpanItem(new ForegroundColorBuilder(i));
    }

    /**
     * LeadingMarginBuilder receives both margins here; leadingMarginOnly passes null for the
     * second.
     */
    public static SpanItem leadingMargin(int i, int i2) {

        return new SpanItem(new LeadingMarginBuilder(i, i2));
    }

    /**
     * Wraps a caller-supplied builder unchanged, for spans the other factories do not cover.
     */
    public static SpanItem fromBuilder(@NonNull SpanBuilder spanBuilder) {
        return new SpanItem(spanBuilder);
    }

    /**
     * Each build makes a new BlurMaskFilter with radius f and the given blur style.
     */
    public static SpanItem blurMask(float f, @NonNull BlurMaskFilter.Blur blur) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new MaskFilterSpan(new BlurMaskFilter(f, blur));
            }
        });
    }

    /**
     * bulletSpan, leadingMarginSpan and quoteSpan share PresetSpanBuilder and differ only in the
     * fixed selector passed, 1, 2 or 3.
     */
    public static SpanItem bulletSpan() {
        return new SpanItem(new PresetSpanBuilder(1));
    }

    public static SpanItem easyEdit() {

        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new EasyEditSpan();
            }
        });
    }

    public static SpanItem quoteSpan() {
        return new SpanItem(new PresetSpanBuilder(3));
    }

    /**
     * Needs API 18 or later; callers on older releases must guard the call.
     */
    @RequiresApi(api = 18)
    public static SpanItem easyEditWithIntent(@NonNull PendingIntent pendingIntent) {

        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new EasyEditSpan(pendingIntent);
            }
        });
    }

    /**
     * The direction array is captured by reference, so edits to it before build reach the filter;
     * f, f2 and f3 go to EmbossMaskFilter in that order.
     */
    public static SpanItem embossMask(@NonNull float[] fArr, float f, float f2, float f3) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new MaskFilterSpan(new EmbossMaskFilter(fArr, f, f2, f3));
            }
        });
    }

    /**
     * Scales text size by f relative to the surrounding text, so 1.5 gives 150 percent; FloatRange
     * allows zero and up.
     */
    public static SpanItem relativeSize(@FloatRange(from = 0.0) float f) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new RelativeSizeSpan(f);
            }
        });
    }

    /**
     * Needs API 29; the color goes to LineBackgroundBuilder.
     */
    @RequiresApi(api = 29)
    public static SpanItem lineBackgroundColor(@ColorInt int i) {

        return new SpanItem(new LineBackgroundBuilder(i));
    }

    public static SpanItem alignNormal() {
        return new SpanItem(new AlignmentBuilder(Layout.Alignment.ALIGN_NORMAL));
    }

    /**
     * Shortcut for imageSpan with vertical alignment value 0.
     */
    public static SpanItem image(@NonNull Context context, Bitmap bitmap) {
        return imageSpan(context, bitmap, 0);
    }

    /**
     * GapSpanBuilder with both values null; leadingMarginWidth sets only the first, and indentSpan
     * sets both, the second being a color.
     */
    public static SpanItem emptyLeadingMargin() {
        return new SpanItem(new GapSpanBuilder(null, null));
    }

    /**
     * Needs API 29, and the height must be at least 1 pixel, as IntRange states.
     */
    @RequiresApi(api = 29)
    public static SpanItem lineSpacing(@IntRange(from = 1L) @Px int i) {

        return new SpanItem(new LineSpacingBuilder(i));
    }

    public static SpanItem typeface(@Nullable String str) {

        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new TypefaceSpan(str);
            }
        });
    }

    /**
     * Needs API 24; the locale list is captured and turned into a span at each build.
     */
    @RequiresApi(api = 24)
    public static SpanItem localeListSpan(@NonNull LocaleList localeList) {

        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                // prepare runs on every build, before LocaleSpanCompat creates the span.
                LocaleListSupport.prepare();
                return LocaleSpanCompat.create(localeList);
            }
        });
    }

    /**
     * backgroundColor and highlightColor share ColorSpanBuilder and differ only in the leading 0
     * or 1.
     */
    public static SpanItem backgroundColor(@ColorInt int i) {
        return new SpanItem(new ColorSpanBuilder(0, i));
    }

    /**
     * i is a text appearance style resource, read through the captured context when build runs.
     */
    public static SpanItem textAppearance(@NonNull Context context, int i) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new TextAppearanceSpan(context, i);
            }
        });
    }

    public static SpanItem leadingMarginWidth(int i) {
        return new SpanItem(new GapSpanBuilder(i, null));
    }

    public static SpanItem alignOpposite() {
        return new SpanItem(new AlignmentBuilder(Layout.Alignment.ALIGN_OPPOSITE));
    }

    public static SpanItem subscript() {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new SubscriptSpan();
            }
        });
    }

    /**
     * The item holds the context and bitmap for as long as it lives, and every ImageSpan built
     * from it draws the same bitmap.
     */
    public static SpanItem imageSpan(@NonNull Context context, Bitmap bitmap, int i) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new ImageSpan(context, bitmap, i);
            }
        });
    }

    /**
     * i is passed as the SuggestionSpan flags and cls as its notification target class.
     */
    public static SpanItem suggestionSpanFull(@NonNull Context context, @NonNull Locale locale, @NonNull String[] suggestions, int i, @NonNull Class<?> cls) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new SuggestionSpan(context, locale, suggestions,
                        i, cls);
            }
        });
    }

    /**
     * i is the appearance style and i2 the color list index handed to TextAppearanceSpan.
     */
    public static SpanItem textAppearanceRange(@NonNull Context context, int i, int i2) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new TextAppearanceSpan(context, i, i2);
            }
        });
    }

    /**
     * Size in dp, handed to AbsoluteSizeBuilder with false as its second argument.
     */
    public static SpanItem absoluteSizeDp(@Dimension(unit = 1) int i) {

        return new SpanItem(new AbsoluteSizeBuilder(i, false));
    }

    public static SpanItem indentSpan(int i, @ColorInt int i2) {

        return new SpanItem(new GapSpanBuilder(i, i2));
    }

    /**
     * bitmapSpan, bitmapWithAlign, drawableSpan and drawableWithAlign share ImageSpanBuilder,
     * passing null for the unused image source and for an omitted alignment.
     */
    public static SpanItem bitmapSpan(@NonNull Bitmap bitmap) {
        return new SpanItem(new ImageSpanBuilder(null, bitmap, null));
    }

    /**
     * Builds from font family, style, size, text colors and link colors; a null family or null
     * colors are passed through as given.
     */
    public static SpanItem textAppearanceFull(@Nullable String str, int i, int i2, @Nullable ColorStateList colorStateList, @Nullable ColorStateList colorStateList2) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new TextAppearanceSpan(str, i, i2, colorStateList, colorStateList2);
            }
        });
    }

    /**
     * Needs API 17; callers on older releases must guard the call.
     */
    @RequiresApi(api = 17)
    public static SpanItem localeSpan(@NonNull Locale locale) {

        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new LocaleSpan(locale);
            }
        });
    }

    public static SpanItem noForeground() {
        return new SpanItem(new ForegroundColorBuilder(null));
    }

    public static SpanItem absoluteSizeSp(@Dimension(unit = 2) int i) {

        return new SpanItem(new AbsoluteSizeBuilder(i, true));
    }

    public static SpanItem bitmapWithAlign(@NonNull Bitmap bitmap, int i) {
        return new SpanItem(new ImageSpanBuilder(null, bitmap, i));
    }

    public static SpanItem drawableSpan(@NonNull Drawable drawable) {
        return new SpanItem(new ImageSpanBuilder(drawable, null, null));
    }

    /**
     * Returns a SpanStyle rather than a SpanItem; each build loads the drawable resource through
     * the captured context.
     */
    public static SpanStyle imageResource(Context context, @DrawableRes int i) {
        return new SpanStyle(new SpanBuilder() {
            @Override
            public Object build() {
                return new ImageSpan(context, i);
            }
        });
    }

    public static SpanItem drawableWithAlign(@NonNull Drawable drawable, int i) {
        return new SpanItem(new ImageSpanBuilder(drawable, null, i));
    }

    /**
     * Scales glyph width by f, so 2.0 doubles it.
     */
    public static SpanItem scaleX(@FloatRange(from = 0.0) float f) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new ScaleXSpan(f);
            }
        });
    }

    public static SpanStyle imageResourceWithAlign(Context context, @DrawableRes int i, int i2) {
        return new SpanStyle(new SpanBuilder() {
            @Override
            public Object build() {
                return new ImageSpan(context, i, i2);
            }
        });
    }

    public static SpanItem leadingMarginSpan() {
        return new SpanItem(new PresetSpanBuilder(2));
    }

    /**
     * Like suggestionSpan, but SuggestionSpan takes the locale from the captured context instead
     * of an explicit one.
     */
    public static SpanItem suggestionSpanWithContext(@NonNull Context context, @NonNull String[] suggestions, int i) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new SuggestionSpan(context, suggestions, i);
            }
        });
    }

    public static SpanItem alignCenter() {
        return new SpanItem(new AlignmentBuilder(Layout.Alignment.ALIGN_CENTER));
    }

    public static SpanStyle drawableImage(@NonNull Drawable drawable) {
        return new SpanStyle(new SpanBuilder() {
            @Override
            public Object build() {
                return new ImageSpan(drawable);
            }
        });
    }

    /**
     * Same first margin as leadingMargin, with null passed for the second.
     */
    public static SpanItem leadingMarginOnly(int i) {
        return new SpanItem(new LeadingMarginBuilder(i, null));
    }

    public static SpanItem strikethrough() {

        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new StrikethroughSpan();
            }
        });
    }

    public static SpanItem highlightColor(@ColorInt int i) {
        return new SpanItem(new ColorSpanBuilder(1, i));
    }

    /**
     * ClickSpanBuilder keeps the listener, and anything it references, for as long as the item
     * lives.
     */
    public static SpanItem clickable(@NonNull View.OnClickListener onClickListener) {

        return new SpanItem(new ClickSpanBuilder(onClickListener));
    }

    public static SpanItem absoluteSizePx(@Dimension(unit = 0) int i) {

        return new SpanItem(new AbsoluteSizeBuilder(i, true));
    }


    public static SpanStyle drawableImageWithAlign(@NonNull Drawable drawable, int i) {
        return new SpanStyle(new SpanBuilder() {
            @Override
            public Object build() {
                return new ImageSpan(drawable, i);
            }
        });
    }

    public static SpanItem underline() {

        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new UnderlineSpan();
            }
        });
    }

    /**
     * str becomes the target URL of each URLSpan built.
     */
    public static SpanItem url(@NonNull String str) {
        return new SpanItem(new SpanBuilder() {
            @Override
            public Object build() {
                return new URLSpan(str);
            }
        });
    }
}
