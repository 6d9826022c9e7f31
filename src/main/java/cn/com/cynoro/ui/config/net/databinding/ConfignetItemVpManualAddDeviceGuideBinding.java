/*
 * Binds one manual add-device guide item: a LinearLayout root with an image and a caption text.
 * inflateManualAddDeviceGuide inflates the layout and calls bindManualAddDeviceGuide. That method
 * resolves the image first and the text second, and builds the holder only when both are present;
 * otherwise it throws an exception naming the missing id.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ConfigDecoder;

import cn.com.cynoro.ui.config.net.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@code confignet_item_vp_manual_add_device_guide.xml}.
 */
public final class ConfignetItemVpManualAddDeviceGuideBinding implements ViewBinding
{
    @NonNull public final LinearLayout rootLayout;

    /**
     * This field and guideText are set only from successful lookups of iv_manual_add_device_guide
     * and tv_manual_add_device_guide under the root.
     */
    @NonNull public final ImageView guideImage;

    @NonNull public final TextView guideText;

    public ConfignetItemVpManualAddDeviceGuideBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView guideImage, @NonNull TextView guideText)
    {
        this.rootLayout = rootLayout;
        this.guideImage = guideImage;
        this.guideText = guideText;
    }

    /** {@link LinearLayout} root */
    @Override @NonNull public LinearLayout getRoot()
    {
        return rootLayout;
    }

    /**
     * Use {@link ConfignetItemVpManualAddDeviceGuideBinding#inflateManualAddDeviceGuide(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemVpManualAddDeviceGuideBinding bindManualAddDeviceGuide(@NonNull View rootView)
    {
        int id;
        // If the image is missing, the text is never looked up and id stays at the image id, so
        // only the first absent view is reported.
        missingId: {
            id = R.id.iv_manual_add_device_guide;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.tv_manual_add_device_guide;
            TextView guideText = ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException after both
            // lookups have succeeded.
            return new ConfignetItemVpManualAddDeviceGuideBinding((LinearLayout) rootView, guideImage, guideText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by ConfigDecoder.decode followed by the full resource
        // name of the missing id.
        throw new NullPointerException(ConfigDecoder.decode("","").concat(missingId));
    }

    /**
     * Use {@link ConfignetItemVpManualAddDeviceGuideBinding#inflateManualAddDeviceGuide(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemVpManualAddDeviceGuideBinding inflateManualAddDeviceGuide(@NonNull LayoutInflater inflater)
    {
        // Passes a null parent and false, so the root gets no parent layout params and is not
        // attached anywhere.
        return inflateManualAddDeviceGuide(inflater, null, false);
    }

    public static @NonNull ConfignetItemVpManualAddDeviceGuideBinding inflateManualAddDeviceGuide(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating against parent without attaching makes inflate return the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.confignet_item_vp_manual_add_device_guide, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bindManualAddDeviceGuide(root);
    }

}
