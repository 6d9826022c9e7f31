/*
 * Binding type for the page loading dialog layout, exposing one ImageView for the progress image.
 * The static inflate and bind overloads reach ViewDataBinding with the tool_dialog_page_loading
 * layout id and cast the result. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.R;

public abstract class ToolDialogPageLoadingBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the mapped views, id iv_progress; it is final, so it stays the same
     * view for this binding's life.
     */
    @NonNull
    public final ImageView progressImage;


    /**
     * Inflate
     * @param inflater
     * @return  Binding
     */
    @NonNull
    public static ToolDialogPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogPageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attach false: the returned root is not added anywhere.
        return (ToolDialogPageLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_page_loading, null, false, component);
    }


    /**
     * Inflate
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return  Binding
     */
    @NonNull
    public static ToolDialogPageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolDialogPageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ToolDialogPageLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_dialog_page_loading, root, attachToRoot, component);
    }

    /**
     * Bind
     * @param view
     * @return  Binding
     */
    public static ToolDialogPageLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolDialogPageLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from this layout; a tree from another layout fails the
        // cast.
        return (ToolDialogPageLoadingBinding) ViewDataBinding.bind(component, view, R.layout.tool_dialog_page_loading);
    }


    /**
     * Passes the count of observable fields to the base and keeps the image view.
     */
    public ToolDialogPageLoadingBinding(Object bindingComponent, View root, int localFieldCount, ImageView progressImage) {
        super(bindingComponent, root, localFieldCount);
        this.progressImage = progressImage;
    }
}
