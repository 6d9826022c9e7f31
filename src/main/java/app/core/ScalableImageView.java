/*
 * Contract for a view that accepts a bitmap or drawable and reports its size, id, readiness and
 * ViewScaleType.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.dcloudimageloader.core.assist.ViewScaleType;

public interface ScalableImageView {
    boolean setImageBitmap(Bitmap bitmap);
    View getView();
    int getWidth();
    int getHeight();
    boolean isReady();
    ViewScaleType getScaleType();
    boolean setImageDrawable(Drawable drawable);
    int getId();
}
