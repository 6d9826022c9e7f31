package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image from a drawable or else a bitmap, with the given vertical alignment (bottom when null).
 */
public final class ImageSpanBuilder implements SpanBuilder {
    private final Drawable drawable;
    private final Bitmap bitmap;
    private final Integer align;

    public ImageSpanBuilder(Drawable drawable, Bitmap bitmap, Integer align) {
        this.drawable = drawable;
        this.bitmap = bitmap;
        this.align = align;
    }

    @Override
    public Object build() {
        int verticalAlignment = align == null ? ImageSpan.ALIGN_BOTTOM : align;
        return drawable != null ? new ImageSpan(drawable, verticalAlignment) : new ImageSpan(bitmap, verticalAlignment);
    }
}
