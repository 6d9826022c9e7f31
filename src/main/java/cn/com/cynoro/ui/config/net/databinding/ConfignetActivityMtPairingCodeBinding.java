/*
 * Declares the fields for the pairing-code entry screen and the static factories that inflate or
 * bind its layout. The constructor only stores the seven views its subclass casts from the mapped
 * array. Each non-deprecated factory adds DataBindingUtil's default component and delegates to a
 * deprecated one. Those reach inflateInternal or bind with the same layout resource, and the
 * result is cast to this type.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConfignetActivityMtPairingCodeBinding extends ViewDataBinding{
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText pairingCodeInput;
    /**
     * Filled from ll_24g_wifi, slot 3.
     */
    @NonNull
    public final android.widget.LinearLayout wifi24gLayout;
    /**
     * Filled from ll_next, slot 6.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat nextLayout;
    /**
     * Filled from ll_wifi_main, slot 2.
     */
    @NonNull
    public final android.widget.LinearLayout wifiMainLayout;
    /**
     * Filled from tv_invalid_code_tips, slot 5.
     */
    @NonNull
    public final android.widget.TextView invalidCodeText;
    /**
     * Filled from tv_manual_add_device_wifi_cancel, slot 1.
     */
    @NonNull
    public final android.widget.TextView cancelText;
    /**
     * Filled from tv_manual_add_wifi_next_step, slot 7, and cast to CheckBox.
     */
    @NonNull
    public final android.widget.CheckBox nextStepCheckBox;

    public ConfignetActivityMtPairingCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText pairingCodeInput
        , android.widget.LinearLayout wifi24gLayout
        , androidx.appcompat.widget.LinearLayoutCompat nextLayout
        , android.widget.LinearLayout wifiMainLayout
        , android.widget.TextView invalidCodeText
        , android.widget.TextView cancelText
        , android.widget.CheckBox nextStepCheckBox
    ) {
        // Passes the observed-field count through; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.pairingCodeInput = pairingCodeInput;
        this.wifi24gLayout = wifi24gLayout;
        this.nextLayout = nextLayout;
        this.wifiMainLayout = wifiMainLayout;
        this.invalidCodeText = invalidCodeText;
        this.cancelText = cancelText;
        this.nextStepCheckBox = nextStepCheckBox;
    }
    @NonNull
    public static ConfignetActivityMtPairingCodeBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters and, if attachToRoot is true, receives the
        // inflated tree.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ConfignetActivityMtPairingCodeBinding bindView(@NonNull View view) {
        // Wraps a view that already exists; the default component may be null.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityMtPairingCodeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout resource being a subtype of this
        // class.
        return (ConfignetActivityMtPairingCodeBinding)inflateInternal(inflater, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_mt_pairing_code, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ConfignetActivityMtPairingCodeBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attaching, so the returned root is not yet in any container.
        return (ConfignetActivityMtPairingCodeBinding)inflateInternal(inflater, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_mt_pairing_code, null, false, component);
    }

    @Deprecated
    public static ConfignetActivityMtPairingCodeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ConfignetActivityMtPairingCodeBinding)bind(component, view, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_mt_pairing_code);
    }
    @NonNull
    public static ConfignetActivityMtPairingCodeBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Convenience path to a detached binding with the default component.
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
