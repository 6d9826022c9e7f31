/*
 * Glide bitmap transformation contract, extended with methods that create, convert and transform
 * targets, one of which takes an integer mode.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface ImageTransform extends Transformation<Bitmap> {
    TransformTarget create();
    ConversionTarget convert(ConversionTarget target);
    TransformTarget transformWithMode(TransformTarget target, int mode);
    TransformTarget transform(TransformTarget target);
}
