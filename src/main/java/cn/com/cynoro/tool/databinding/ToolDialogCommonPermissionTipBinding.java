/*
 * Gives entry points for getting a binding for the permission tip dialog layout, either by
 * inflating that layout or by wrapping views already inflated from it. Every overload ends in the
 * ViewDataBinding base, passing the layout id, and casts the result to this type. The overloads
 * without a component argument use the DataBindingUtil default component.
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

/**
 * 权限提示弹窗
 */
public abstract class ToolDialogCommonPermissionTipBinding extends ViewDataBinding {

    /**
     * Inflate
     * @param inflater
     * @return  Binding
     */
    @NonNull
    public static ToolDialogCommonPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogCommonPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the root's layout_ attributes have no parent to
        // apply to; the caller sets or adds the view itself.
        return (ToolDialogCommonPermissionTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_common_permission_tip, null, false, component);
    }


    /**
     * Inflate
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return  Binding
     */
    @NonNull
    public static ToolDialogCommonPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogCommonPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ToolDialogCommonPermissionTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_common_permission_tip, root, attachToRoot, component);
    }

    /**
     * Bind
     * @param view
     * @return  Binding
     */
    public static ToolDialogCommonPermissionTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolDialogCommonPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating; the view must come from this same
        // layout for the cast to hold.
        return (ToolDialogCommonPermissionTipBinding) ViewDataBinding.bind(component, view, R.layout.tool_dialog_common_permission_tip);
    }


    /**
     * Declares no view fields, so subclasses pass only the component, the root and the count of
     * observable fields up to the base.
     */
    public ToolDialogCommonPermissionTipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
