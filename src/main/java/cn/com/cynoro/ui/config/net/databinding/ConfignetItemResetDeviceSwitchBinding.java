/*
 * Binds the reset-device switch row: a LinearLayout root holding a check icon and two text views.
 * The inflate overloads inflate the layout and pass the root to bindResetDeviceSwitch. That method
 * looks up the three children in a fixed order and builds the holder only when all three exist.
 * The first missing id stops the lookups and is named in the thrown exception.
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
 * {@link androidx.viewbinding.ViewBinding} class for {@code confignet_item_reset_device_switch.xml}.
 */
public final class ConfignetItemResetDeviceSwitchBinding implements ViewBinding
{
    @NonNull  public final LinearLayout rootLayout;

    /**
     * This field and the two text fields below are children found by id under the root, and each
     * is non-null in any binding created by bindResetDeviceSwitch.
     */
    @NonNull  public final ImageView checkIcon;

    @NonNull  public final TextView defaultText;

    @NonNull public final TextView nameText;

    public ConfignetItemResetDeviceSwitchBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView checkIcon,
            @NonNull TextView defaultText, @NonNull TextView nameText)
    {
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.defaultText = defaultText;
        this.nameText = nameText;
    }

    /** {@link LinearLayout} root */
    @Override @NonNull public LinearLayout getRoot()
    {
        return rootLayout;
    }

    /**
     * Use {@link ConfignetItemResetDeviceSwitchBinding#inflateResetDeviceSwitch(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemResetDeviceSwitchBinding bindResetDeviceSwitch(@NonNull View rootView)
    {
        int id;
        // id is reassigned before each lookup, so on a break it holds the id that failed. For
        // example, if the icon and the default text are found but the name text is absent, id
        // stays at tv_reset_device_switch_name and the exception names that resource.
        missingId: {
            id = R.id.iv_reset_device_switch_check;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.tv_reset_device_switch_default;
            TextView defaultText = ViewBindings.findChildViewById(rootView, id);
            if (defaultText == null) {
                break missingId;
            }

            id = R.id.tv_reset_device_switch_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new ConfignetItemResetDeviceSwitchBinding((LinearLayout) rootView, checkIcon, defaultText, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by ConfigDecoder.decode joined with the resource name
        // that getResourceName returns for the failing id.
        throw new NullPointerException(ConfigDecoder.decode("","").concat(missingId));
    }

    /**
     * Use {@link ConfignetItemResetDeviceSwitchBinding#inflateResetDeviceSwitch(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetItemResetDeviceSwitchBinding inflateResetDeviceSwitch(@NonNull LayoutInflater inflater)
    {
        // Passes a null parent and false, so the inflated root gets no parent layout params and
        // stays detached.
        return inflateResetDeviceSwitch(inflater, null, false);
    }

    public static @NonNull ConfignetItemResetDeviceSwitchBinding inflateResetDeviceSwitch(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The root is inflated against parent but not attached here, so the root is returned
        // instead of the parent.
        View root = inflater.inflate(R.layout.confignet_item_reset_device_switch, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bindResetDeviceSwitch(root);
    }

}
