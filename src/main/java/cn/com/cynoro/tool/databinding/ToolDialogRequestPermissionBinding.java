/*
 * Abstract binding for the permission request dialog layout, holding six final views: two
 * AppCompatButtons and four TextViews. Subclasses pass the views to the constructor, which stores
 * them once. The static inflate and bind overloads reach ViewDataBinding with the
 * tool_dialog_request_permission layout id and cast the result to this type.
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
 * 权限申请弹窗
 */
public abstract class ToolDialogRequestPermissionBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned; the non-null annotation asks subclasses to
     * pass a real view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton positiveButton;

    /**
     * An AppCompatButton like positiveButton, not a plain TextView as the buttons of the edit-name
     * dialog are.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton negativeButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final android.widget.TextView actionText;


    /**
     * Inflate
     * @param inflater
     * @return  Binding
     */
    @NonNull
    public static ToolDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller places the root view.
        return (ToolDialogRequestPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_request_permission, null, false, component);
    }


    /**
     * Inflate
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return  Binding
     */
    @NonNull
    public static ToolDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root; with false, root is used only for
        // layout parameters, and a null root gives none.
        return (ToolDialogRequestPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_request_permission, root, attachToRoot, component);
    }

    /**
     * Bind
     * @param view
     * @return  Binding
     */
    public static ToolDialogRequestPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolDialogRequestPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree from this layout without inflating; the cast fails for views of
        // another layout.
        return (ToolDialogRequestPermissionBinding) ViewDataBinding.bind(component, view, R.layout.tool_dialog_request_permission);
    }


    /**
     * The argument order is positive, negative, title, message, detail, action; the views are
     * stored as given, with no checks.
     */
    public ToolDialogRequestPermissionBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton positiveButton, androidx.appcompat.widget.AppCompatButton negativeButton, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView detailText, android.widget.TextView actionText ) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.actionText = actionText;
    }
}
