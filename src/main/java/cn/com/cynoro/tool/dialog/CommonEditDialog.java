/*
 * Shows a text-input dialog with a title, an edit field, a length tip and left and right buttons.
 * The constructor sets the tip to the current count measured against maxLength, using 30 when the
 * dialog is built with a context alone, and attaches an InputLimitWatcher to the field. The button
 * setters install click handlers that go through the private setLeftBtn and setRightBtn lambdas.
 * Each lambda builds one class-wide AopMethodInfo for its button the first time and then invokes
 * it. The $$AndroidAOP methods forward clicks to the caller's ButtonClickListener. Every setter
 * returns the dialog for chaining, and getInputText reads the field back inside a handler.
 */
package cn.com.cynoro.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.databinding.ToolDialogEditNameBinding;

import app.core.AopMethodInfo;
import app.core.BindingDialog;
import app.core.DefaultConstructorMarker;
import app.core.DensityUtils;
import core.InputLimitWatcher;
import app.core.Intrinsics;
import app.core.JvmOverloads;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import core.Nullable2;
import core.SetLeftButtonAdvice;
import core.SetRightButtonAdvice;
import app.core.StringDecoder;
import app.core.TargetHolder;
import app.core.Validators;

/**
 * 通用输入窗口
 */
public final class CommonEditDialog extends BindingDialog<ToolDialogEditNameBinding> {
    /**
     * These are class-wide slots shared by all instances. Each is filled on the first click of its
     * button and reused after that.
     */
    public static final TargetHolder rightClickTarget = new TargetHolder();
    public static final TargetHolder leftClickTarget = new TargetHolder();
    @NonNull2
    public final String defaultText;
    /**
     * The upper bound shown in the tip and handed to the watcher. The constructor rejects a null
     * value.
     */
    @Nullable2
    public final Integer maxLength;


    @JvmOverloads
    public CommonEditDialog(@NonNull2 Context context) {
        // Mask 2 marks maxLength as omitted, so this resolves to a limit of 30.
        this(context, null, 2, null);
    }

    public CommonEditDialog(Context context, Integer maxLength, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 2 set, the given maxLength is ignored and 30 is used. For example,
        // this(context, null, 2, null) yields 30.
        this(context, (i & 2) != 0 ? Integer.valueOf(30) : maxLength);
    }

    @JvmOverloads
    public CommonEditDialog(@NonNull2 Context context, @Nullable2 Integer maxLength) {
        super(context, R.layout.tool_dialog_edit_name, Integer.valueOf(DensityUtils.dp(300.0F)), null, null, 24, null);
        this.defaultText = StringDecoder.decode("", "");
        this.maxLength = maxLength;
        // The count is the text length plus Validators.countGroups of the same text. For example,
        // a length of 4 with countGroups returning 1 shows 5 against maxLength.
        getBinding().inputTips.setText(context.getString(R.string.tool_str_input_limit_tips, Integer.valueOf(getBinding().inputEdit.getText().toString().length() + Validators.INSTANCE.countGroups(getBinding().inputEdit.getText().toString())), maxLength));
        EditText editText = getBinding().inputEdit;
        Intrinsics.checkNotNullExpressionValue(editText, StringDecoder.decode("", ""));
        // Calling this constructor directly with a null maxLength fails here, before any watcher
        // is attached.
        Intrinsics.checkNotNull(maxLength);
        addLimitWatcher(context, editText, maxLength.intValue());
    }

    /**
     * Each call adds another listener rather than replacing one, which is why it runs once, from
     * the constructor. The watcher receives the limit, the field and the tip view.
     */
    private final void addLimitWatcher(Context context, EditText editText, int i) {
        editText.addTextChangedListener(new InputLimitWatcher(context, i, true, editText, getBinding().inputTips));
    }

    @NonNull2
    public final CommonEditDialog setTitle(@NonNull2 String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        getBinding().titleText.setText(str);
        return this;
    }

    @NonNull2
    public final CommonEditDialog setTitleRes(@StringRes int i) {
        // Resolves the resource through the dialog's context and delegates, so both overloads end
        // in the same setter.
        String string = getContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        return setTitle(string);
    }

    @NonNull2
    public final CommonEditDialog setLeftButton(@NonNull2 String str, @NonNull2 ButtonClickListener buttonClickListener) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(buttonClickListener, StringDecoder.decode("", ""));
        getBinding().leftButton.setText(str);
        // setOnClickListener replaces any earlier handler, so calling this again swaps the
        // listener instead of adding a second one.
        getBinding().leftButton.setOnClickListener(view -> setLeftBtn$lambda$0(buttonClickListener, CommonEditDialog.this, view));
        return this;
    }

    @KeepAnnotation2(keepName = "")
    public static final void setLeftBtn$lambda$0$$3d01fb2f0d38739319067478e12fa8b0$$AndroidAOP(ButtonClickListener buttonClickListener, CommonEditDialog commonEditDialog, View view) {
        // This only forwards to the listener and does not dismiss the dialog. The listener has to
        // call dismiss itself if the dialog should close.
        buttonClickListener.onClick(commonEditDialog, view);
    }

    @KeepAnnotation2(keepName = "")
    public static final void setRightBtn$lambda$1$$3d01fb2f0d38739319067478e12fa8b0$$AndroidAOP(ButtonClickListener buttonClickListener, CommonEditDialog commonEditDialog, View view) {
        // The right-button counterpart, with the same forward-only body and no dismiss.
        buttonClickListener.onClick(commonEditDialog, view);
    }

    @NonNull2
    public final CommonEditDialog setLeftButton(@StringRes int i, @NonNull2 ButtonClickListener buttonClickListener) {
        Intrinsics.checkNotNullParameter(buttonClickListener, StringDecoder.decode("", ""));
        // Resolves the string resource first, then uses the String overload, so the handler wiring
        // lives in one place.
        String string = getContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        return setLeftButton(string, buttonClickListener);
    }

    public static CommonEditDialog setRightButton$default(CommonEditDialog commonEditDialog, int i, ButtonClickListener buttonClickListener, Boolean bool, int i2, Object obj) {
        // Bit 4 of the mask marks the Boolean as omitted and substitutes TRUE.
        if ((i2 & 4) != 0) {
            bool = Boolean.TRUE;
        }
        return commonEditDialog.setRightButton(i, buttonClickListener, bool);
    }

    @NonNull2
    public final CommonEditDialog setRightButton(@StringRes int i, @NonNull2 ButtonClickListener buttonClickListener, @Nullable2 Boolean bool) {
        Intrinsics.checkNotNullParameter(buttonClickListener, StringDecoder.decode("", ""));
        // Resolves the label resource and delegates to the String overload with the same listener
        // and flag.
        String string = getContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        return setRightButton(string, buttonClickListener, bool);
    }

    public static CommonEditDialog setRightButton$default(CommonEditDialog commonEditDialog, String str, ButtonClickListener buttonClickListener, Boolean bool, int i, Object obj) {
        // As in the resource variant, bit 4 marks the Boolean as omitted and substitutes TRUE.
        if ((i & 4) != 0) {
            bool = Boolean.TRUE;
        }
        return commonEditDialog.setRightButton(str, buttonClickListener, bool);
    }

    @NonNull2
    public final CommonEditDialog setRightButton(@NonNull2 String str, @NonNull2 ButtonClickListener buttonClickListener, @Nullable2 Boolean bool) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(buttonClickListener, StringDecoder.decode("", ""));
        getBinding().rightButton.setText(str);
        // As on the left button, this replaces any earlier handler on the right button.
        getBinding().rightButton.setOnClickListener(view -> setRightBtn$lambda$1(buttonClickListener, CommonEditDialog.this, view));
        return this;
    }

    @NonNull2
    public final String getInputText() {
        // Reads the live field contents, so the result includes edits made after setInputText.
        return getBinding().inputEdit.getText().toString();
    }

    @NonNull2
    public final CommonEditDialog setInputText(@StringRes int i) {
        String string = getContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        return setInputText(string);
    }

    @NonNull2
    public final CommonEditDialog setInputText(@NonNull2 String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        // setText fires the attached text watchers. The next line then rewrites the tip with the
        // constructor's formula, so the tip shown afterwards comes from this method.
        getBinding().inputEdit.setText(str);
        getBinding().inputTips.setText(getContext().getString(R.string.tool_str_input_limit_tips, Integer.valueOf(getBinding().inputEdit.getText().toString().length() + Validators.INSTANCE.countGroups(getBinding().inputEdit.getText().toString())), this.maxLength));
        return this;
    }

    @NonNull2
    public final CommonEditDialog setInputHint(@StringRes int i) {
        getBinding().inputEdit.setHint(i);
        return this;
    }

    @NonNull2
    public final CommonEditDialog setLeftTextColor(@ColorRes int i) {
        // Takes a color resource id, not a color value, and ContextCompat.getColor resolves it to
        // the actual color.
        getBinding().leftButton.setTextColor(ContextCompat.getColor(getContext(), i));
        return this;
    }

    @NonNull2
    public final CommonEditDialog setRightTextColor(@ColorRes int i) {
        getBinding().rightButton.setTextColor(ContextCompat.getColor(getContext(), i));
        return this;
    }

    @NonNull2
    public final CommonEditDialog setLeftVisible(boolean z) {
        // true shows the button with VISIBLE (0). false uses GONE (8), so the button takes no
        // layout space.
        getBinding().leftButton.setVisibility(z ? 0 : 8);
        return this;
    }

    @NonNull2
    public final CommonEditDialog setRightVisible(boolean z) {
        getBinding().rightButton.setVisibility(z ? 0 : 8);
        return this;
    }

    @NonNull2
    public final CommonEditDialog setInputEnabled(boolean z) {
        // Only the field's enabled state changes. The buttons and getInputText keep working.
        getBinding().inputEdit.setEnabled(z);
        return this;
    }

    /**
     * Implementations receive this dialog as the Dialog argument along with the clicked view,
     * since the forwarding methods pass both.
     */
    public interface ButtonClickListener {
        void onClick(@NonNull2 Dialog dialog, @Nullable2 View view);
    }

    // Dispatches the left button click through the click-tracking aspect
    @KeepAnnotation2(keepName = "setLeftBtn$lambda$0")
    private static final void setLeftBtn$lambda$0(ButtonClickListener buttonClickListener, CommonEditDialog commonEditDialog, View view) {
        try {
            TargetHolder holder = CommonEditDialog.leftClickTarget;
            // Checked outside and inside the lock, so racing first clicks create only one
            // AopMethodInfo.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("",
                                CommonEditDialog.class, "setLeftBtn$lambda$0",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // The parameter types mirror the argument array passed to invoke below, in
                        // the same order.
                        methodInfo.setParameterTypes(new Class[]{ButtonClickListener.class, CommonEditDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new SetLeftButtonAdvice(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // At this point the holder is always filled, either by this call or by an earlier one.
            holder.get().invoke(new Object[]{buttonClickListener, commonEditDialog, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Dispatches the right button click through the click-tracking aspect
    @KeepAnnotation2(keepName = "setRightBtn$lambda$1")
    private static final void setRightBtn$lambda$1(ButtonClickListener buttonClickListener, CommonEditDialog commonEditDialog, View view) {
        try {
            TargetHolder holder = CommonEditDialog.rightClickTarget;
            // The same double-checked lazy setup as the left button, using the right slot.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_CommonEditDialog$Invokec71daeb2a008f57ac7584485451c0f83",
                                CommonEditDialog.class, "setRightBtn$lambda$1",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{ButtonClickListener.class, CommonEditDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new SetRightButtonAdvice(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // Passes the listener, dialog and view, matching the declared parameter types.
            holder.get().invoke(new Object[]{buttonClickListener, commonEditDialog, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without being declared. Callers write
        // throw rethrow(...) because the method never returns.
        throw (T) thrown;
    }
}
