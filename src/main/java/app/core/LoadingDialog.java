/*
 * Shows a loading dialog whose progress image spins while the dialog is visible. The constructor
 * inflates the layout with data binding and sizes the window to its content, centered. showLoading
 * and hideLoading post to the main looper, so they can be called from any thread. There they run
 * startAndShow or stopAndDismiss, which pair the spin with show and dismiss.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.databinding.ToolDialogPageLoadingBinding;

public final class LoadingDialog extends Dialog implements LoadingIndicator {

    @Nullable2
    public Animation rotateAnimation;

    @NotNull2
    public ToolDialogPageLoadingBinding binding;


    public LoadingDialog(@NotNull2 Context context) {

        super(context, R.style.tool_LoadingDialog);
        // The check message and the system service name both come from StringDecoder.decode.
        Checks.checkParameterNotNull(context, StringDecoder.decode("", ""));
        Object systemService = context.getSystemService(StringDecoder.decode("", ""));
        Checks.checkExpressionNotNull(systemService, StringDecoder.decode("",
                ""));
        LayoutInflater inflater = (LayoutInflater) systemService;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent and attachToRoot false; the root then becomes the dialog's
        // content view.
        this.binding = (ToolDialogPageLoadingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.tool_dialog_page_loading, null, false);
        setContentView(this.binding.getRoot());
        Window window = this.getWindow();
        // The window can be null, and then no layout change is applied.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // -2 is the platform's WRAP_CONTENT value, so the dialog sizes to its content.
            attributes.width = -2;
        }

        if (attributes != null) {
            attributes.height = -2;
        }

        if (attributes != null) {
            // 17 equals Gravity.CENTER, which centers the dialog.
            attributes.gravity = 17;
        }

        Window window1 = this.getWindow();
        if (window1 != null) {
            // Writing the attributes back with setAttributes makes the changes take effect.
            window1.setAttributes(attributes);
        }

    }

    public static final void startAndShow(LoadingDialog dialog) {
        // Rotation starts before show, so the image is already spinning when it appears.
        dialog.startRotation();
        dialog.show();
    }

    public static final void stopAndDismiss(LoadingDialog dialog) {
        dialog.stopRotation();
        dialog.dismiss();
    }

    public final void setRotateAnimation(@Nullable2 Animation animation) {
        this.rotateAnimation = animation;
    }

    public final void startRotation() {
        // A fresh animation is loaded on every start, replacing any value set through
        // setRotateAnimation.
        this.rotateAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.tool_progress_rotate);
        Animation animation = this.rotateAnimation;
        if (animation != null) {
            // A linear interpolator keeps the spin at a constant speed.
            animation.setInterpolator(new LinearInterpolator());
        }

        this.binding.progressImage.startAnimation(this.rotateAnimation);
    }

    @Override
    public void hideLoading() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> stopAndDismiss(LoadingDialog.this));
    }

    public final void stopRotation() {
        this.binding.progressImage.clearAnimation();
        // Clearing the field makes getRotateAnimation return null after a stop.
        this.rotateAnimation = null;
    }

    @Override
    public void showLoading() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> startAndShow(LoadingDialog.this));
    }

    @Nullable2
    public final Animation getRotateAnimation() {
        return this.rotateAnimation;
    }
}
