/*
 * Builds and shows modal two-button center dialogs from plain strings or resource ids. The outer
 * static methods forward to the shared Companion; Companion turns resource ids into strings and
 * then calls createCenterDialog. createCenterDialog builds the dialog, wires the left button to
 * NegativeClickListener and the right button to PositiveClickListener, shows the dialog and
 * returns it. The $default variants swap in a default for each argument whose bit is set in mask.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;

public final class CommonDialogs {
    /**
     * Shared instance that the outer static methods delegate to.
     */
    @NonNull2
    public static final Companion Companion = new Companion(null);

    /** Companion.showTwoButtonDialog and showResDialog, for Kotlin callers. */
    public static Dialog showTwoButtonDialog(Context context, String title, String message, int negativeTextRes, int positiveTextRes, int messageColor, Companion.DialogCallback dialogCallback) {
        return Companion.showTwoButtonDialog(context, title, message, negativeTextRes, positiveTextRes, messageColor, dialogCallback);
    }

    public static Dialog showResDialog(Context context, int titleRes, int messageRes, int negativeTextRes, int positiveTextRes, int messageColor, Companion.DialogCallback dialogCallback) {
        return Companion.showResDialog(context, titleRes, messageRes, negativeTextRes, positiveTextRes, messageColor, dialogCallback);
    }

    public static final class Companion {
        /**
         * Both methods are no-ops by default, so a caller overrides only the button it cares
         * about; a null callback is also allowed.
         */
        public interface DialogCallback {
            default void onNegative() {
            }

            default void onPositive() {
            }
        }

        public Companion() {
        }

        /**
         * Marker-parameter constructor only delegates to the no-arg one; the Companion field
         * passes null.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Dialog createCenterDialog(Context context, String title, String message, String negativeText, String positiveText, int messageColor, DialogCallback dialogCallback) {
            TestCommonCenterDialog dialog = new TestCommonCenterDialog(context, null, 2, null);
            // With both cancel paths turned off, the dialog closes only through a button listener
            // or dismissDialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Gravity 17 is Android's Gravity.CENTER for the message. The right button goes
            // through the static default helper with positiveText and a PositiveClickListener.
            TestCommonCenterDialog.setRightBtnDefault(dialog.setTitleText(title).setMessage(message).setMessageGravity(17).setMessageColor(messageColor).setLeftBtn(negativeText, new NegativeClickListener(dialogCallback)), positiveText, new PositiveClickListener(dialogCallback), null, 4, null);
            dialog.show();
            return dialog;
        }

        // Each set bit of mask marks an argument left at its default value.
        public static /* synthetic */ Dialog createCenterDialog$default(Companion companion, Context context, String title, String message, String negativeText, String positiveText, int messageColor, DialogCallback dialogCallback, int mask, Object marker) {
            // Bit 16 swaps positiveText for R.string.setting, bit 32 swaps messageColor for
            // R.color.tool_colorPrimary, and bit 64 passes a null callback. Example: mask 32 with
            // messageColor 0 shows the dialog with R.color.tool_colorPrimary and keeps the given
            // texts and callback.
            return companion.createCenterDialog(context, title, message, negativeText, (mask & 16) != 0 ? context.getString(R.string.setting) : positiveText, (mask & 32) != 0 ? R.color.tool_colorPrimary : messageColor, (mask & 64) != 0 ? null : dialogCallback);
        }

        public final void dismissDialog(@Nullable Dialog dialog) {
            // A null dialog is ignored, and any exception from dismiss is printed rather than
            // passed on to the caller.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @NonNull2
        public final Dialog showTwoButtonDialog(@NonNull2 Context context, @NonNull2 String title, @NonNull2 String message, int negativeTextRes, int positiveTextRes, int messageColor, @Nullable DialogCallback dialogCallback) {
            // getString throws Resources.NotFoundException if the id does not exist.
            String negativeText = context.getString(negativeTextRes);
            String positiveText = context.getString(positiveTextRes);
            // Mask 32 swaps the 0 passed here for R.color.tool_colorPrimary.
            return createCenterDialog$default(this, context, title, message, negativeText, positiveText, 0, dialogCallback, 32, null);
        }

        public static /* synthetic */ Dialog showTwoButtonDialog$default(Companion companion, Context context, String title, String message, int negativeTextRes, int positiveTextRes, int messageColor, DialogCallback dialogCallback, int mask, Object marker) {
            // Bits 8, 16, 32 and 64 default the negative text to R.string.cancel, the positive
            // text to R.string.setting, the color to R.color.tool_colorPrimary and the callback to
            // null.
            return companion.showTwoButtonDialog(context, title, message, (mask & 8) != 0 ? R.string.cancel : negativeTextRes, (mask & 16) != 0 ? R.string.setting : positiveTextRes, (mask & 32) != 0 ? R.color.tool_colorPrimary : messageColor, (mask & 64) != 0 ? null : dialogCallback);
        }

        @Nullable
        public final Dialog showResDialog(@NonNull2 Context context, int titleRes, int messageRes, int negativeTextRes, int positiveTextRes, int messageColor, @Nullable DialogCallback dialogCallback) {
            String title = context.getString(titleRes);
            String message = context.getString(messageRes);
            String negativeText = context.getString(negativeTextRes);
            String positiveText = context.getString(positiveTextRes);
            return createCenterDialog(context, title, message, negativeText, positiveText, messageColor, dialogCallback);
        }

        public static /* synthetic */ Dialog showResDialog$default(Companion companion, Context context, int titleRes, int messageRes, int negativeTextRes, int positiveTextRes, int messageColor, DialogCallback dialogCallback, int mask, Object marker) {
            // Same bit rules as showTwoButtonDialog$default: 8 cancel, 16 setting, 32 primary
            // color, 64 null callback.
            return companion.showResDialog(context, titleRes, messageRes, (mask & 8) != 0 ? R.string.cancel : negativeTextRes, (mask & 16) != 0 ? R.string.setting : positiveTextRes, (mask & 32) != 0 ? R.color.tool_colorPrimary : messageColor, (mask & 64) != 0 ? null : dialogCallback);
        }

        @NonNull2
        public final Dialog showAgreementDialog(@NonNull2 Context context, @NonNull2 String title, @NonNull2 String message, @Nullable DialogCallback dialogCallback) {
            // Button texts are fixed to the refuse and agree strings.
            String negativeText = context.getString(R.string.refuse);
            String positiveText = context.getString(R.string.agree);
            return createCenterDialog$default(this, context, title, message, negativeText, positiveText, 0, dialogCallback, 32, null);
        }

        public static /* synthetic */ Dialog showAgreementDialog$default(Companion companion, Context context, String title, String message, DialogCallback dialogCallback, int mask, Object marker) {
            // Here bit 8 defaults the callback to null, since the callback is the only optional
            // argument.
            return companion.showAgreementDialog(context, title, message, (mask & 8) != 0 ? null : dialogCallback);
        }
    }
}
