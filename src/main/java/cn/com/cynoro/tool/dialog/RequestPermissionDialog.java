/*
 * Builds a bottom-sheet dialog that asks the user for a permission and reports the user's choice
 * through callbacks. The constructor inflates the layout, fills the detail text and wires both
 * buttons and the cancel event. Fluent setters then adjust texts, visibility and button
 * backgrounds, each returning the dialog for chaining. Each button click goes through a lazily
 * built, cached method descriptor whose proceed call runs with the dialog and view as arguments,
 * while the matching public Aop methods deliver a Boolean to resultCallback and dismiss the
 * dialog.
 */
package cn.com.cynoro.tool.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;

import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import core.KeepAnnotation;
import core.NegativeClickHandler;
import core.NonNull;
import core.Nullable;
import core.PositiveClickHandler;
import app.core.Supplier;
import app.core.TargetHolder;
import core.Transformer;
import core.Unit;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.databinding.ToolDialogRequestPermissionBinding;

/**
 * The view binding type parameter gives getBinding() typed access to detailText, titleText,
 * actionText, messageText and both buttons.
 */
public final class RequestPermissionDialog extends BottomSheetBase<ToolDialogRequestPermissionBinding> {

    public RequestPermissionDialog(@NonNull Context context, @NonNull String action) {
        // The layout resource is passed to the base sheet; the remaining arguments are handed
        // through unchanged.
        super(context, R.layout.tool_dialog_request_permission, null, 4, null);
        // The action string fills the placeholder of the formatted resource string, so the detail
        // line names what needs the permission.
        getBinding().detailText.setText(context.getString(R.string.home_str_need_permissions_title, action));
        getBinding().positiveButton.setOnClickListener(view -> onPositiveButtonClick(this, view));
        getBinding().negativeButton.setOnClickListener(view -> onNegativeButtonClick(this, view));
        // The callback field is read when the cancel happens, not when the listener is set, so a
        // later setOnCancel still takes effect; a null field means cancelling does nothing extra.
        this.setOnCancelListener(dialog -> {
            Supplier<Unit> callback = cancelCallback;
            if (callback != null) {
                callback.invoke();
            }
        });
    }

    /**
     * Public and mutable, so it can also be assigned directly instead of through setOnCancel.
     */
    @Nullable
    public Supplier<Unit> cancelCallback;

    // The title's visibility follows the action text
    @NonNull
    public RequestPermissionDialog setAction(@NonNull String action) {
        getBinding().titleText.setVisibility(action.isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().actionText.setText(action);
        return this;
    }

    @NonNull
    public RequestPermissionDialog setOnCancel(@Nullable Supplier<Unit> callback) {
        // Passing null removes any earlier cancel callback.
        this.cancelCallback = callback;
        return this;
    }

    @NonNull
    public RequestPermissionDialog setTitle(@NonNull String title) {
        // An empty title hides the title view but still sets its empty text.
        getBinding().titleText.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().titleText.setText(title);
        return this;
    }

    // The title's visibility follows the message text
    @NonNull
    public RequestPermissionDialog setMessage(@NonNull String message) {
        getBinding().titleText.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().messageText.setText(message);
        return this;
    }


    @NonNull
    public RequestPermissionDialog setPositiveButton(
            @NonNull String title,
            @Nullable @DrawableRes Integer background
    ) {
        // An empty title hides the button and skips both the text and background updates, so an
        // earlier text stays in the hidden button.
        getBinding().positiveButton.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        if (title.isEmpty()) return this;
        getBinding().positiveButton.setText(title);
        // A null background keeps whatever background the layout or an earlier call set.
        if (background != null) getBinding().positiveButton.setBackgroundResource(background);
        return this;
    }

    // Bit 2 of the mask selects the default background
    public static RequestPermissionDialog setPositiveButtonDefault(
            RequestPermissionDialog dialog,
            String title,
            Integer background,
            int mask,
            Object marker
    ) {
        // For example, mask 2 uses the light default drawable whatever background is passed, while
        // mask 0 passes background through, and null then leaves the current background.
        return dialog.setPositiveButton(title, (mask & 2) != 0 ? Integer.valueOf(R.drawable.tool_shape_bg_f6f6f6_corner_25) : background);
    }

    @NonNull
    public RequestPermissionDialog setNegativeButton(
            @NonNull String title,
            @Nullable @DrawableRes Integer background
    ) {
        getBinding().negativeButton.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        // As with the positive button, an empty title only hides the button and returns early.
        if (title.isEmpty()) return this;
        getBinding().negativeButton.setText(title);
        if (background != null) getBinding().negativeButton.setBackgroundResource(background);
        return this;
    }

    // Bit 2 of the mask selects the default background
    public static RequestPermissionDialog setNegativeButtonDefault(
            RequestPermissionDialog dialog,
            String title,
            Integer background,
            int mask,
            Object marker
    ) {
        // For example, mask 3 still has bit 2 set and picks the default drawable, while mask 1
        // forwards background unchanged.
        return dialog.setNegativeButton(title, (mask & 2) != 0 ? Integer.valueOf(R.drawable.tool_shape_bg_ec6a38_corner_25) : background);
    }

    /**
     * Must be set through setCallback before either button is tapped, because both Aop handlers
     * invoke it without a null check.
     */
    public Transformer<? super Boolean, Unit> resultCallback;

    /**
     * Static, so one cached descriptor serves every dialog instance for positive clicks.
     */
    public static final TargetHolder positiveClickCache = new TargetHolder();

    // Routes the click through the OnClickAop aspect; the method info is built once and cached
    @KeepAnnotation(keepName = "_init_$lambda$0")
    private static final void onPositiveButtonClick(RequestPermissionDialog dialog, View v) {
        try {
            TargetHolder cache = RequestPermissionDialog.positiveClickCache;
            if (cache.get() == null) {
                synchronized (cache) {
                    // The second check inside the lock ensures that, among callers racing past the
                    // first check, only one builds and stores the descriptor.
                    if (cache.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_RequestPermissionDialog$Invoke91c5f78927aed22050abe4b5a1a263a4",
                                RequestPermissionDialog.class, "",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RequestPermissionDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new NegativeClickHandler(), false);
                        cache.set(methodInfo);
                    }
                }
            }
            // The dialog and view travel in an Object array whose order matches the parameter
            // types registered above.
            cache.get().proceed(new Object[]{dialog, v}, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void onPositiveButtonClickAop(RequestPermissionDialog dialog, View v) {
        // Reports the choice before dismissing, so the callback runs while the dialog is still
        // showing.
        dialog.resultCallback.invoke(false);
        dialog.dismiss();
    }

    /**
     * Separate from positiveClickCache so each button keeps its own descriptor.
     */
    public static final TargetHolder negativeClickCache = new TargetHolder();

    // Routes the click through the OnClickAop aspect; the method info is built once and cached
    @KeepAnnotation(keepName = "_init_$lambda$1")
    private static final void onNegativeButtonClick(RequestPermissionDialog dialog, View v) {
        try {
            TargetHolder cache = RequestPermissionDialog.negativeClickCache;
            if (cache.get() == null) {
                synchronized (cache) {
                    if (cache.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_RequestPermissionDialog$Invoke8c4469115a68a46993c3690f9d52d6fb",
                                RequestPermissionDialog.class, "",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{RequestPermissionDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new PositiveClickHandler(), false);
                        cache.set(methodInfo);
                    }
                }
            }
            // Same argument layout as the positive path: dialog first, then the clicked view.
            cache.get().proceed(new Object[]{dialog, v}, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void onNegativeButtonClickAop(RequestPermissionDialog dialog, View v) {
        // Delivers the opposite Boolean to the positive handler, then dismisses.
        dialog.resultCallback.invoke(true);
        dialog.dismiss();
    }

    @NonNull
    public RequestPermissionDialog setCallback(@NonNull Transformer<? super Boolean, Unit> callback) {
        // Replaces any earlier callback; only the most recent one receives button results.
        this.resultCallback = callback;
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the cast is unchecked and any
        // throwable, checked or not, leaves unchanged; the RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
