/*
 * Holds typed views for the reset-device tips screen. These include a step image and description,
 * a step checkbox with a spacer, a RecyclerView indicator, previous, next and cancel text views,
 * and a row for switching the configuration way built from a layout, text, image and a frame
 * container. The constructor fills the final fields once. Static inflate and bind overloads
 * resolve the layout confignet_activity_reset_device_tips through ViewDataBinding, and the short
 * forms add DataBindingUtil's default component.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

/**
 * 重置设备提示页面
 */
public abstract class ConfignetActivityResetDeviceTipsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox stepCheckBox;

    @NonNull
    public final FrameLayout configContainer;

    @NonNull
    public final ImageView stepImage;

    @NonNull
    public final ImageView switchWayImage;

    @NonNull
    public final LinearLayout wayLayout;

    @NonNull
    public final Space stepCheckSpace;

    @NonNull
    public final RecyclerView indicatorList;

    @NonNull
    public final TextView configWay;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView previousStep;

    @NonNull
    public final TextView stepCancel;

    @NonNull
    public final TextView stepDesc;

    /**
     * Parameters are grouped by view type: CheckBox, FrameLayout, two ImageViews, LinearLayout,
     * Space, RecyclerView, then five TextViews. Within a type the order is fixed. Swapping
     * stepImage with switchWayImage, or any two of the TextViews, still compiles but crosses the
     * fields.
     */
    public ConfignetActivityResetDeviceTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox stepCheckBox, FrameLayout configContainer, ImageView stepImage, ImageView switchWayImage, LinearLayout wayLayout, Space stepCheckSpace, RecyclerView indicatorList, TextView configWay, TextView nextStep, TextView previousStep, TextView stepCancel, TextView stepDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepCheckBox = stepCheckBox;
        this.configContainer = configContainer;
        this.stepImage = stepImage;
        this.switchWayImage = switchWayImage;
        this.wayLayout = wayLayout;
        this.stepCheckSpace = stepCheckSpace;
        this.indicatorList = indicatorList;
        this.configWay = configWay;
        this.nextStep = nextStep;
        this.previousStep = previousStep;
        this.stepCancel = stepCancel;
        this.stepDesc = stepDesc;
    }

    @NonNull
    public static ConfignetActivityResetDeviceTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfignetActivityResetDeviceTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityResetDeviceTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through ViewDataBinding.inflateInternal. Root is used as parent and is attached
        // to only when attachToRoot is true.
        return ViewDataBinding.<ConfignetActivityResetDeviceTipsBinding>inflateInternal(inflater, R.layout.confignet_activity_reset_device_tips, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityResetDeviceTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with a null parent and no attachment.
        return ViewDataBinding.<ConfignetActivityResetDeviceTipsBinding>inflateInternal(inflater, R.layout.confignet_activity_reset_device_tips, null, false, component);
    }

    @Deprecated
    public static ConfignetActivityResetDeviceTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type, so the cast holds only for views from this layout.
        return (ConfignetActivityResetDeviceTipsBinding)bind(component, view, R.layout.confignet_activity_reset_device_tips);
    }

    @NonNull
    public static ConfignetActivityResetDeviceTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the parentless two-argument inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
