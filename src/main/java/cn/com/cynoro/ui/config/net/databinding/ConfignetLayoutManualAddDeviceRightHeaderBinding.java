/*
 * Binds the right-hand header used when adding a device by hand: a RelativeLayout root with one
 * text child. inflateManualAddDeviceRightHeader inflates the layout and hands the root to
 * bindManualAddDeviceRightHeader. That method finds the text by id and wraps both views, or throws
 * an exception naming the missing id.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ConfigDecoder;

import cn.com.cynoro.ui.config.net.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@code confignet_layout_manual_add_device_right_header.xml}.
 */
public final class ConfignetLayoutManualAddDeviceRightHeaderBinding implements ViewBinding
{
    /**
     * This is the view passed to bindManualAddDeviceRightHeader, cast to RelativeLayout; getRoot
     * returns it.
     */
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final TextView headerText;

    public ConfignetLayoutManualAddDeviceRightHeaderBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView headerText)
    {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    /** {@link RelativeLayout} root */
    @Override @NonNull public RelativeLayout getRoot()
    {
        return rootLayout;
    }

    /**
     * Use {@link ConfignetLayoutManualAddDeviceRightHeaderBinding#inflateManualAddDeviceRightHeader(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetLayoutManualAddDeviceRightHeaderBinding bindManualAddDeviceRightHeader(
            @NonNull View rootView)
    {
        int id;
        // On a failed lookup, the break leaves id at tv_manual_add_device_header so the code after
        // the block can report it.
        missingId: {
            id = R.id.tv_manual_add_device_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException even after
            // the header text was found.
            return new ConfignetLayoutManualAddDeviceRightHeaderBinding((RelativeLayout) rootView, headerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by ConfigDecoder.decode followed by the resource name
        // of the missing id.
        throw new NullPointerException(ConfigDecoder.decode("","").concat(missingId));
    }

    /**
     * Use {@link ConfignetLayoutManualAddDeviceRightHeaderBinding#inflateManualAddDeviceRightHeader(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetLayoutManualAddDeviceRightHeaderBinding inflateManualAddDeviceRightHeader(
            @NonNull LayoutInflater inflater)
    {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflateManualAddDeviceRightHeader(inflater, null, false);
    }

    public static @NonNull ConfignetLayoutManualAddDeviceRightHeaderBinding inflateManualAddDeviceRightHeader(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating against parent with attach set to false keeps the parent's layout params and
        // returns the root, not the parent.
        View root = inflater.inflate(R.layout.confignet_layout_manual_add_device_right_header, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bindManualAddDeviceRightHeader(root);
    }

}
