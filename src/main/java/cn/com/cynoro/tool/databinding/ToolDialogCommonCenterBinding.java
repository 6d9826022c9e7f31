package cn.com.cynoro.tool.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding for the tool_dialog_common_center layout: title, message (or a custom message view from the
 * stub), and the left / right buttons under a divider.
 */
public abstract class ToolDialogCommonCenterBinding extends ViewDataBinding {
    /** the button row */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewStubProxy messageStub;
    /** the root */
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView closeIcon;
    /** the left button */
    @NonNull
    public final TextView titleText;
    /** the message */
    @NonNull
    public final TextView secondaryText;
    /** the right button */
    @NonNull
    public final TextView primaryText;
    /** the title */
    @NonNull
    public final TextView tertiaryText;

    public ToolDialogCommonCenterBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout contentLayout, View divider, ViewStubProxy messageStub, LinearLayout buttonLayout,
            FrameLayout frameLayout, ImageView closeIcon, TextView titleText, TextView secondaryText,
            TextView primaryText, TextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.messageStub = messageStub;
        this.buttonLayout = buttonLayout;
        this.frameLayout = frameLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.tertiaryText = tertiaryText;
    }
}
