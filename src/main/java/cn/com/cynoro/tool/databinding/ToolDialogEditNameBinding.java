/*
 * Abstract binding for the edit-name dialog layout. It exposes seven views as final public fields
 * and offers inflate and bind overloads that all resolve to the tool_dialog_edit_name layout. A
 * subclass maps the views and passes them in through the constructor, which stores each one
 * unchanged; the fields never change afterwards.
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
 * 修改名称弹窗
 */
public abstract class ToolDialogEditNameBinding extends ViewDataBinding {

    /**
     * Set from slot 6 of the mapped views, the view with id bt_left.
     */
    @NonNull
    public final android.widget.TextView leftButton;

    /**
     * Set from slot 7, id bt_right.
     */
    @NonNull
    public final android.widget.TextView rightButton;

    /**
     * Set from slot 5, id common_center_dialog_btn_layout.
     */
    @NonNull
    public final android.widget.LinearLayout buttonLayout;

    /**
     * Set from slot 4, id common_center_dialog_btn_layout_divider; it is typed as a plain View.
     */
    @NonNull
    public final android.view.View buttonLayoutDivider;

    /**
     * Set from slot 2, id et_input_content; it is the only editable view in this binding.
     */
    @NonNull
    public final android.widget.EditText inputEdit;

    /**
     * Set from slot 3, id tv_input_tips.
     */
    @NonNull
    public final android.widget.TextView inputTips;

    /**
     * Set from slot 1, id tv_title.
     */
    @NonNull
    public final android.widget.TextView titleText;


    /**
     * Inflate
     * @param inflater
     * @return  Binding
     */
    @NonNull
    public static ToolDialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached; the caller adds the returned root view.
        return (ToolDialogEditNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_edit_name, null, false, component);
    }


    /**
     * Inflate
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return  Binding
     */
    @NonNull
    public static ToolDialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ToolDialogEditNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_edit_name, root, attachToRoot, component);
    }

    /**
     * Bind
     * @param view
     * @return  Binding
     */
    public static ToolDialogEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolDialogEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolDialogEditNameBinding) ViewDataBinding.bind(component, view, R.layout.tool_dialog_edit_name);
    }


    /**
     * The parameter order differs from the slot order, so callers must pass the views by role, as
     * the implementation does.
     */
    public ToolDialogEditNameBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView leftButton, android.widget.TextView rightButton, android.widget.LinearLayout buttonLayout, android.view.View buttonLayoutDivider, android.widget.EditText inputEdit, android.widget.TextView inputTips, android.widget.TextView titleText ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonLayout = buttonLayout;
        this.buttonLayoutDivider = buttonLayoutDivider;
        this.inputEdit = inputEdit;
        this.inputTips = inputTips;
        this.titleText = titleText;
    }
}
