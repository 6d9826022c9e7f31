/*
 * Wraps the reset-device indicator layout, whose root is a single TextView. The binding therefore
 * exposes that view twice: as the result of getRoot and as indicatorText.
 * inflateResetDeviceIndicator passes the inflated root to bindResetDeviceIndicator, which needs no
 * lookup by id.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.ConfigDecoder;

import cn.com.cynoro.ui.config.net.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@code confignet_item_reset_device_indicator.xml}.
 */
public final class ConfignetItemResetDeviceIndicatorBinding implements ViewBinding
{
    /**
     * When built by bindResetDeviceIndicator, this field and indicatorText hold the same TextView
     * instance, so a change made through either one affects the same view.
     */
    @NonNull public final TextView rootTextView;

    @NonNull public final TextView indicatorText;

    public ConfignetItemResetDeviceIndicatorBinding(@NonNull TextView rootTextView, @NonNull TextView indicatorText)
    {
        this.rootTextView = rootTextView;
        this.indicatorText = indicatorText;
    }

    /** {@code TextView}  */
    @Override @NonNull public TextView getRoot()
    {
        return rootTextView;
    }

    /**
     * Use {@link ConfignetItemResetDeviceIndicatorBinding#inflateResetDeviceIndicator(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemResetDeviceIndicatorBinding bindResetDeviceIndicator(@NonNull View rootView)
    {
        // Without this check, casting a null root would succeed silently and produce a binding
        // whose fields are null despite the NonNull annotations.
        if (rootView == null) {
            throw new NullPointerException(ConfigDecoder.decode("",""));
        }

        // The layout's root view is the indicator text itself.
        TextView indicatorText = (TextView) rootView;
        // The cast just before this line throws ClassCastException when the root is not a
        // TextView; the same instance fills both constructor slots.
        return new ConfignetItemResetDeviceIndicatorBinding(indicatorText, indicatorText);
    }

    /**
     * Use {@link ConfignetItemResetDeviceIndicatorBinding#inflateResetDeviceIndicator(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemResetDeviceIndicatorBinding inflateResetDeviceIndicator(@NonNull LayoutInflater inflater)
    {
        return inflateResetDeviceIndicator(inflater, null, false);
    }

    public static @NonNull ConfignetItemResetDeviceIndicatorBinding inflateResetDeviceIndicator(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent without attaching gives the root layout params from the parent, while
        // inflate still returns the root itself.
        View root = inflater.inflate(R.layout.confignet_item_reset_device_indicator, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bindResetDeviceIndicator(root);
    }

}
