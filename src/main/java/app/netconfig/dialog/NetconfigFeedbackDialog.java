/*
 * Collects feedback on the network-configuration flow. The user picks exactly one of three reasons
 * and types a message, and submit passes the reason number and the trimmed text to a listener. The
 * three option containers act as a radio group: each checks its own box and clears the other two.
 * Every option change and every text edit re-runs updateSubmitState, which enables submit only
 * when a reason is chosen and the text is not blank. The dialog is non-cancelable, and each of its
 * five clicks goes through its own join point, built once and cached in a matching static holder.
 */
package app.netconfig.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetDialogNetconfigFeedbackBinding;

import app.core.BindingDialog;
import app.core.DensityUtils;
import app.core.FeedbackCloseInvoke;
import app.core.FeedbackFirstOptionInvoke;
import app.core.FeedbackSecondOptionInvoke;
import app.core.FeedbackSubmitInvoke;
import app.core.FeedbackThirdOptionInvoke;

import app.core.WovenJoinPoint;
import app.core.KeepName;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.core.JoinPointHolder;
import kotlin.text.StringsKt;

public final class NetconfigFeedbackDialog extends BindingDialog<ConfignetDialogNetconfigFeedbackBinding> implements TextWatcher {
    /**
     * There is one holder per click target. Each is filled on that target's first click and then
     * shared by all instances.
     */
    public static final JoinPointHolder THIRD_OPTION_CLICK_HOLDER = new JoinPointHolder();
    public static final JoinPointHolder FIRST_OPTION_CLICK_HOLDER = new JoinPointHolder();
    public static final JoinPointHolder CLOSE_CLICK_HOLDER = new JoinPointHolder();
    public static final JoinPointHolder SECOND_OPTION_CLICK_HOLDER = new JoinPointHolder();
    public static final JoinPointHolder SUBMIT_CLICK_HOLDER = new JoinPointHolder();
    /**
     * Set through setListener. While it is null, submit does nothing.
     */
    @Nullable
    public OnFeedbackSubmitListener listener;

    public interface OnFeedbackSubmitListener {
        /**
         * type is 1, 2 or 3 for the checked option, and message arrives already trimmed.
         */
        void onSubmit(int type, @NonNull String message);
    }

    public NetconfigFeedbackDialog(@NonNull Context context) {
        super(context, R.layout.confignet_dialog_netconfig_feedback, DensityUtils.dp2px(300.0F), null, null, 24, null);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The dialog itself is the text watcher, so every edit of the feedback field ends in
        // afterTextChanged.
        NetconfigFeedbackDialog dialog = this;
        ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).closeImage.setOnClickListener(view -> _init_$lambda$0(dialog, view));
        ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).submitText.setOnClickListener(view -> _init_$lambda$1(dialog, view));
        ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).option1Container.setOnClickListener(view -> _init_$lambda$2(dialog, view));
        ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).option2Container.setOnClickListener(view -> _init_$lambda$3(dialog, view));
        ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).option3Container.setOnClickListener(view -> _init_$lambda$4(dialog, view));
        ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).feedbackEdit.addTextChangedListener(this);

        // Sets the submit button's starting state before any click or edit happens.
        updateSubmitState();
    }

    @KeepName(keepName = "")
    public static final void _init_$lambda$0$$d31f7e68079e168729d34271890ae763$$AndroidAOP(NetconfigFeedbackDialog dialog, View view) {
        // Closes the dialog without notifying the listener.
        dialog.dismiss();
    }

    @KeepName(keepName = "")
    public static final void _init_$lambda$1$$d31f7e68079e168729d34271890ae763$$AndroidAOP(NetconfigFeedbackDialog dialog, View view) {
        // Tests option 1 first, then option 2, and falls back to 3 otherwise. For example, with
        // only option 2 checked the type is 2.
        final int type = (((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option1CheckBox.isChecked() ? 1 :
                (((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option2CheckBox.isChecked() ? 2 : 3));

        OnFeedbackSubmitListener listener = dialog.listener;
        // Leading and trailing whitespace is trimmed, so "  slow  " is sent as "slow". The dialog
        // stays open after submitting; closing it is left to the listener or the user.
        if (listener != null)
            listener.onSubmit(type, StringsKt.trim(((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).feedbackEdit.getText().toString()).toString());
    }

    /**
     * Option 1 click: checks its own box and clears the other two so that only one reason is ever
     * checked, then recomputes the submit state.
     */
    @KeepName(keepName = "")
    public static final void _init_$lambda$2$$d31f7e68079e168729d34271890ae763$$AndroidAOP(NetconfigFeedbackDialog dialog, View view) {
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option1CheckBox.setChecked(true);
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option2CheckBox.setChecked(false);
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option3CheckBox.setChecked(false);

        dialog.updateSubmitState();
    }

    /**
     * Option 2 click: same exclusive selection as option 1, applied to the second box.
     */
    @KeepName(keepName = "")
    public static final void _init_$lambda$3$$d31f7e68079e168729d34271890ae763$$AndroidAOP(NetconfigFeedbackDialog dialog, View view) {
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option1CheckBox.setChecked(false);
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option2CheckBox.setChecked(true);
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option3CheckBox.setChecked(false);

        dialog.updateSubmitState();
    }

    /**
     * Option 3 click: same exclusive selection, applied to the third box.
     */
    @KeepName(keepName = "")
    public static final void _init_$lambda$4$$d31f7e68079e168729d34271890ae763$$AndroidAOP(NetconfigFeedbackDialog dialog, View view) {
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option1CheckBox.setChecked(false);
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option2CheckBox.setChecked(false);
        ((ConfignetDialogNetconfigFeedbackBinding) dialog.getBinding()).option3CheckBox.setChecked(true);

        dialog.updateSubmitState();
    }


    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Runs after every edit, deletions included, so clearing the text disables submit again.
        updateSubmitState();
    }

    @Nullable
    public final OnFeedbackSubmitListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable OnFeedbackSubmitListener listener) {
        this.listener = listener;
    }

    // 选了反馈类型且填写了内容才可提交
    public final void updateSubmitState() {
        // Whitespace-only text counts as empty after trimming. For example, "   " keeps submit
        // disabled even with an option checked.
        final TextView submitText = ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).submitText;
        final boolean isEnabled = (((ConfignetDialogNetconfigFeedbackBinding) getBinding()).option1CheckBox.isChecked() || ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).option2CheckBox.isChecked() || ((ConfignetDialogNetconfigFeedbackBinding) getBinding()).option3CheckBox.isChecked()) &&
                !TextUtils.isEmpty(StringsKt.trim(((ConfignetDialogNetconfigFeedbackBinding) getBinding()).feedbackEdit.getText()));

        // A disabled view does not deliver touch clicks, so the submit lambda runs from a tap only
        // after this check has passed.
        submitText.setEnabled(isEnabled);
    }

    // 以下点击事件经由埋点切面分发
    @KeepName(keepName = "_init_$lambda$0")
    private static final void _init_$lambda$0(NetconfigFeedbackDialog dialog, View view) {
        try {
            // This is double-checked creation. The outer test skips the lock once the join point
            // exists, and the inner test stops two threads from each building one. The other four
            // click methods follow the same pattern with their own holder and invoker.
            JoinPointHolder holder = NetconfigFeedbackDialog.CLOSE_CLICK_HOLDER;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint joinPoint = new WovenJoinPoint("", NetconfigFeedbackDialog.class, "",
                                "", true, null);
                        joinPoint.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        joinPoint.setArgClasses(new Class[]{NetconfigFeedbackDialog.class, View.class});
                        joinPoint.setArgNames(new String[]{"", ""});
                        joinPoint.setReturnType(void.class);
                        joinPoint.setInvoker(new FeedbackCloseInvoke(), false);
                        holder.set(joinPoint);
                    }
                }
            }
            // Passes the dialog and the clicked view to the cached join point.
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @KeepName(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(NetconfigFeedbackDialog dialog, View view) {
        try {
            // Each holder keeps the first join point built for it, and the invoker is set only
            // then. Pointing two methods at one holder would run the wrong invoker for one of
            // them.
            JoinPointHolder holder = NetconfigFeedbackDialog.SUBMIT_CLICK_HOLDER;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint joinPoint = new WovenJoinPoint("", NetconfigFeedbackDialog.class, "",
                                "", true, null);
                        joinPoint.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        joinPoint.setArgClasses(new Class[]{NetconfigFeedbackDialog.class, View.class});
                        joinPoint.setArgNames(new String[]{"", ""});
                        joinPoint.setReturnType(void.class);
                        joinPoint.setInvoker(new FeedbackSubmitInvoke(), false);
                        holder.set(joinPoint);
                    }
                }
            }
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @KeepName(keepName = "_init_$lambda$2")
    private static final void _init_$lambda$2(NetconfigFeedbackDialog dialog, View view) {
        try {
            JoinPointHolder holder = NetconfigFeedbackDialog.FIRST_OPTION_CLICK_HOLDER;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint joinPoint = new WovenJoinPoint("", NetconfigFeedbackDialog.class, "",
                                "", true, null);
                        joinPoint.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        joinPoint.setArgClasses(new Class[]{NetconfigFeedbackDialog.class, View.class});
                        joinPoint.setArgNames(new String[]{"", ""});
                        joinPoint.setReturnType(void.class);
                        joinPoint.setInvoker(new FeedbackFirstOptionInvoke(), false);
                        holder.set(joinPoint);
                    }
                }
            }
            // Same flow as the close click, applied to the first option container.
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @KeepName(keepName = "_init_$lambda$3")
    private static final void _init_$lambda$3(NetconfigFeedbackDialog dialog, View view) {
        try {
            JoinPointHolder holder = NetconfigFeedbackDialog.SECOND_OPTION_CLICK_HOLDER;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint joinPoint = new WovenJoinPoint("", NetconfigFeedbackDialog.class, "",
                                "", true, null);
                        joinPoint.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        joinPoint.setArgClasses(new Class[]{NetconfigFeedbackDialog.class, View.class});
                        joinPoint.setArgNames(new String[]{"", ""});
                        joinPoint.setReturnType(void.class);
                        joinPoint.setInvoker(new FeedbackSecondOptionInvoke(), false);
                        holder.set(joinPoint);
                    }
                }
            }
            // Same flow, applied to the second option container.
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @KeepName(keepName = "_init_$lambda$4")
    private static final void _init_$lambda$4(NetconfigFeedbackDialog dialog, View view) {
        try {
            JoinPointHolder holder = NetconfigFeedbackDialog.THIRD_OPTION_CLICK_HOLDER;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint joinPoint = new WovenJoinPoint("", NetconfigFeedbackDialog.class, "",
                                "", true, null);
                        joinPoint.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        joinPoint.setArgClasses(new Class[]{NetconfigFeedbackDialog.class, View.class});
                        joinPoint.setArgNames(new String[]{"", ""});
                        joinPoint.setReturnType(void.class);
                        joinPoint.setInvoker(new FeedbackThirdOptionInvoke(), false);
                        holder.set(joinPoint);
                    }
                }
            }
            // Same flow, applied to the third option container.
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged. The generic cast is erased, so a checked exception
     * escapes without wrapping. The return type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
