/*
 * Turns a React Native Dynamic into a Variant by reading it as a string and looking up the
 * constant with that exact name.
 */
package app.core;

import com.facebook.react.bridge.Dynamic;
import com.henninghall.date_picker.models.Variant;

public class AndroidVariantConverter extends DynamicConverter<Variant> {
    public static final String ANDROID_VARIANT_KEY = "androidVariant";

    @Override
    public Variant convert(Dynamic value) {
        return Variant.valueOf(value.asString());
    }
}
