/*
 * Callback interface that may build a Result2 from an encoded image, an int position, quality info
 * and decode options, or return null.
 */
package app.core;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

public interface ResultProvider {
    @Nullable2
    Result2 provide(@NonNull2 EncodedImage image, int position, @NonNull2 QualityInfo request, @NonNull2 ImageDecodeOptions options);
}
