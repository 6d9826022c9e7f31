/*
 * Declares the data-binding holder for the Wi-Fi input layout: two EditText fields and two icons,
 * filled by a concrete subclass that the data binding runtime creates. Each short overload fills
 * in DataBindingUtil's default component and delegates to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or bind with the layout id and casts the result to this
 * type.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

/**
 * Data binding class for {@code confignet_layout_wifi_input.xml}.
 */
public abstract class ConfignetLayoutWifiInputBinding extends ViewDataBinding
{
    /**
     * This field and the three below are set once by the constructor from views that the subclass
     * pulls out of the layout.
     */
    @NonNull public final EditText pwdInput;
    @NonNull public final ImageView pwdEyeIcon;
    @NonNull public final ImageView ssidChangedIcon;
    @NonNull public final EditText ssidInput;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable local fields to
     * track; the subclass for this layout passes 0.
     */
    public ConfignetLayoutWifiInputBinding(Object bindingComponent, View root, int localFieldCount, EditText pwdInput, ImageView pwdEyeIcon, ImageView ssidChangedIcon, EditText ssidInput) {
        super(bindingComponent, root, localFieldCount);
        this.pwdInput = pwdInput;
        this.pwdEyeIcon = pwdEyeIcon;
        this.ssidChangedIcon = ssidChangedIcon;
        this.ssidInput = ssidInput;
    }

    @NonNull
    public static ConfignetLayoutWifiInputBinding inflateWifiInput(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component registered globally with DataBindingUtil, so callers need not pass
        // one.
        return inflateWifiInput(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ConfignetLayoutWifiInputBinding bindWifiInput(@NonNull View rootView) {
        return bindWifiInput(rootView, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Use {@link ConfignetLayoutWifiInputBinding#inflateWifiInput(LayoutInflater, ViewGroup, boolean)} to inflate.     */
    @Deprecated
    @NonNull
    public static ConfignetLayoutWifiInputBinding inflateWifiInput(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates confignet_layout_wifi_input with the given parent and attach
        // flag, and returns the binding that the runtime builds for that layout id.
        return (ConfignetLayoutWifiInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confignet_layout_wifi_input, parent, attachToParent, bindingComponent);    }

    /**
     * Use {@link ConfignetLayoutWifiInputBinding#inflateWifiInput(LayoutInflater)} to inflate.     */
    @Deprecated
    @NonNull
    public static ConfignetLayoutWifiInputBinding inflateWifiInput(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the inflated root has no parent layout params and is
        // attached nowhere.
        return (ConfignetLayoutWifiInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confignet_layout_wifi_input, null, false, bindingComponent);    }

    /**
     * Use {@link ConfignetLayoutWifiInputBinding#bindWifiInput(View)} to bind.
     */
    @Deprecated
    public static ConfignetLayoutWifiInputBinding bindWifiInput(@NonNull View rootView, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding class for this layout id over a root that is
        // already inflated, instead of inflating a new one.
        return (ConfignetLayoutWifiInputBinding)bind(bindingComponent, rootView, R.layout.confignet_layout_wifi_input);    }

    @NonNull
    public static ConfignetLayoutWifiInputBinding inflateWifiInput(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload using the default component.
        return inflateWifiInput(inflater, DataBindingUtil.getDefaultComponent());
    }


}
