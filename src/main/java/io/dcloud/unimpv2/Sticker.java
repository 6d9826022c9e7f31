package io.dcloud.unimpv2;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A sticker laid over an edited image: it is shown (selected) or dismissed, can be removed, drawn onto
 * the image, and scaled.
 */
public interface Sticker {
    /** Shows the sticker as selected; false when it already was. */
    boolean b();

    /** Whether the sticker is shown as selected. */
    boolean a();

    /** Leaves the selected state; false when it was not selected. */
    boolean dismiss();

    /** Removes the sticker from the image. */
    void d();

    /** Draws the sticker's content onto canvas (the image it is laid over). */
    void a(Canvas canvas);

    void a(StickerEvents.Callback callback);

    void b(StickerEvents.Callback callback);

    /** The sticker's bounds in its parent. */
    RectF getFrame();

    float getScale();

    void setScale(float scale);

    /** Multiplies the scale by factor. */
    void a(float factor);
}
