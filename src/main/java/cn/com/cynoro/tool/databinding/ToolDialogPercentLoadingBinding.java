/*
 * Binding type for the percent loading dialog layout, exposing one CircleProgress view. All
 * inflate and bind overloads end in ViewDataBinding calls with the tool_dialog_percent_loading
 * layout id. The overloads lacking a component argument pass DataBindingUtil's default.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.R;

import com.github.ring.CircleProgress;

/**
 * 带百分比的加载进度条
 */
public abstract class ToolDialogPercentLoadingBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of the mapped views, the view with id auto_find_device_connect_progress;
     * it is final after construction.
     */
    @NonNull
    public final CircleProgress connectProgress;


    /**
     * Inflate
     * @param inflater
     * @return  Binding
     */
    @NonNull
    public static ToolDialogPercentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogPercentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must attach the root view.
        return (ToolDialogPercentLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_percent_loading, null, false, component);
    }


    /**
     * Inflate
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return  Binding
     */
    @NonNull
    public static ToolDialogPercentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogPercentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return (ToolDialogPercentLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_percent_loading, root, attachToRoot, component);
    }

    /**
     * Bind
     * @param view
     * @return  Binding
     */
    public static ToolDialogPercentLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolDialogPercentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate; it wraps an existing tree from this layout.
        return (ToolDialogPercentLoadingBinding) ViewDataBinding.bind(component, view, R.layout.tool_dialog_percent_loading);
    }


    /**
     * Stores the progress view after the base constructor has taken the root and the field count.
     */
    public ToolDialogPercentLoadingBinding(Object bindingComponent, View root, int localFieldCount, CircleProgress connectProgress) {
        super(bindingComponent, root, localFieldCount);
        this.connectProgress = connectProgress;
    }
}
