/*
 * Builds a dialog for typing a scene name under a length limit, with a title, a hint and two
 * configurable buttons. The constructor sets the limit, using 30 when the one-argument constructor
 * is used. It then shows the typed length against that limit and attaches an input watcher to the
 * edit field. Setters return the dialog so calls can be chained. Each button's click goes through
 * its own static join point, whose method info is built on the first click and shared by all
 * instances; the caller's listener is passed along as the first argument.
 */
package app.scene.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogEditSceneNameBinding;

import app.core.AopMethodInfo;
import app.core.BindingDialog;
import app.core.DefaultConstructorMarker;
import app.core.DensityUtils;
import core.InputLimitWatcher;
import app.core.JvmOverloads;
import app.core.KeepAnnotation2;
import core.LeftClickAop;
import app.core.NonNull2;
import core.Nullable2;
import core.RightClickAop;
import app.core.StringUtils;
import app.core.TargetHolder;

public final class EditSceneNameDialog extends BindingDialog<SceneDialogEditSceneNameBinding> {

    @NonNull2
    public final String defaultText = StringUtils.decode("", "");

    /**
     * Upper bound on name length, used both in the tips text and by the input watcher.
     */
    @Nullable2
    public final Integer maxLength;

    @JvmOverloads
    public EditSceneNameDialog(@NonNull2 Context context) {
        // Passes mask 2 so the next constructor swaps in the default limit.
        this(context, null, 2, null);
    }

    public EditSceneNameDialog(Context context, Integer maxLength, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask chooses the default: with mask 2 the given maxLength is ignored and 30 is
        // used; with mask 0 the value is kept as passed.
        this(context, (mask & 2) != 0 ? Integer.valueOf(30) : maxLength);
    }

    @JvmOverloads
    public EditSceneNameDialog(@NonNull2 Context context, @Nullable2 Integer maxLength) {
        // Sizes the dialog with 300 dp converted to pixels.
        super(context, R.layout.scene_dialog_edit_scene_name, Integer.valueOf(DensityUtils.dp2px(300.0F)), null,
                null, 24, null);
        this.maxLength = maxLength;
        // Fills the tips once from the current text; for example, an empty field with a limit of
        // 30 formats the tips string with 0 and 30. The watcher added below is handed the same
        // tips view.
        getBinding().tvInputTips.setText(
                context.getString(
                        R.string.scene_str_input_scene_limit_tips,
                        getBinding().etInputContent.getText().toString().length(),
                        maxLength));
        EditText editText = getBinding().etInputContent;
        addInputWatcher(context, editText, maxLength);
    }

    /**
     * 添加输入监听
     *
     * @param context   上下文
     * @param editText  输入框
     * @param maxLength 要限制的最大长度
     */
    public final void addInputWatcher(final Context context, EditText editText, int maxLength) {
        // The watcher is given the limit, the field and the tips view together, so the limit and
        // the counter refer to the same maxLength.
        editText.addTextChangedListener(
                new InputLimitWatcher(context, maxLength, true, editText, getBinding().tvInputTips));
    }

    /**
     * Shared by all instances; setLeftBtn$lambda$0 fills it on the first left-button click.
     */
    public static final TargetHolder leftClickJoinPoint = new TargetHolder();

    @KeepAnnotation2(keepName = "")
    public static final void setLeftBtn$lambda$0$$381ba267480e9aeae15e1f0edd75bb21$$AndroidAOP(
            ButtonClickListener listener, EditSceneNameDialog dialog, View view) {
        listener.onClick(dialog, view);
    }

    /**
     * Dispatches the left button click through the cn.com.cynoro.tracker.OnClickAop aspect.
     */
    @KeepAnnotation2(keepName = "setLeftBtn$lambda$0")
    private static final void setLeftBtn$lambda$0(ButtonClickListener listener, EditSceneNameDialog dialog,
            View view) {
        // One AopMethodInfo per join point, built under the holder's lock only while it is still
        // null; the inner check stops a second build by a thread that waited on the lock.
        try {
            TargetHolder holder = EditSceneNameDialog.leftClickJoinPoint;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", EditSceneNameDialog.class,
                                "setLeftBtn$lambda$0",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(
                                new Class[]{ButtonClickListener.class, EditSceneNameDialog.class, View.class});
                        // Only the listener parameter has a name; the list lines up with the three
                        // parameter types above.
                        methodInfo.setParameterNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new LeftClickAop(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // The listener travels in the argument array, so the shared method info still reaches
            // the listener of whichever dialog was clicked.
            holder.getTarget().proceed(new Object[]{listener, dialog, view}, null);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keeps the compiler's flow check satisfied.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shared by all instances; setRightBtn$lambda$1 fills it on the first right-button click.
     */
    public static final TargetHolder rightClickJoinPoint = new TargetHolder();

    @KeepAnnotation2(keepName = "")
    public static final void setRightBtn$lambda$1$$381ba267480e9aeae15e1f0edd75bb21$$AndroidAOP(
            ButtonClickListener listener, EditSceneNameDialog dialog, View view) {
        listener.onClick(dialog, view);
    }

    /**
     * Dispatches the right button click through the cn.com.cynoro.tracker.OnClickAop aspect.
     */
    @KeepAnnotation2(keepName = "setRightBtn$lambda$1")
    private static final void setRightBtn$lambda$1(ButtonClickListener listener, EditSceneNameDialog dialog,
            View view) {
        try {
            TargetHolder holder = EditSceneNameDialog.rightClickJoinPoint;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    // Same double-checked build as the left button, with its own holder and
                    // invoker.
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", EditSceneNameDialog.class,
                                "setRightBtn$lambda$1",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(
                                new Class[]{ButtonClickListener.class, EditSceneNameDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RightClickAop(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // Arguments follow the declared types: the listener, then the dialog, then the view.
            holder.getTarget().proceed(new Object[]{listener, dialog, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull2
    public EditSceneNameDialog setTitleRes(@StringRes int resId) {
        // Resolves the string resource, then reuses setTitle.
        return setTitle(getContext().getString(resId));
    }

    @NonNull2
    public EditSceneNameDialog setTitle(@NonNull2 String title) {
        getBinding().tvTitle.setText(title);
        return this;
    }

    @NonNull2
    public EditSceneNameDialog setInputEnabled(boolean isEnable) {
        getBinding().etInputContent.setEnabled(isEnable);
        return this;
    }

    @NonNull2
    public EditSceneNameDialog setHintRes(@StringRes int resId) {
        getBinding().etInputContent.setHint(resId);
        return this;
    }

    @NonNull2
    public EditSceneNameDialog setTextRes(@StringRes int resId) {
        // Resolves the resource and goes through setText so the tips are refreshed too.
        setText(getContext().getString(resId));
        return this;
    }

    @NonNull2
    public EditSceneNameDialog setText(@NonNull2 String text) {
        getBinding().etInputContent.setText(text);
        // The tips are refreshed right after the new text is set; for example, a 4-character name
        // with a limit of 30 formats the tips with 4 and 30.
        getBinding().tvInputTips.setText(
                getContext()
                        .getString(
                                R.string.scene_str_input_scene_limit_tips,
                                getBinding().etInputContent.getText().toString().length(),
                                maxLength));
        return this;
    }

    @NonNull2
    public String getText() {
        return getBinding().etInputContent.getText().toString();
    }

    @NonNull2
    public EditSceneNameDialog setLeftButtonVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        getBinding().btLeft.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public EditSceneNameDialog setRightButtonVisible(boolean isVisible) {
        getBinding().btRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public EditSceneNameDialog setLeftButtonRes(
            @StringRes int resId, @NonNull2 ButtonClickListener listener) {
        String btText = getContext().getString(resId);
        return setLeftButton(btText, listener);
    }

    @NonNull2
    public EditSceneNameDialog setLeftButtonTextColor(@ColorRes int textColorRes) {
        getBinding().btLeft.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        return this;
    }

    @NonNull2
    public EditSceneNameDialog setRightButtonTextColor(@ColorRes int textColorRes) {
        getBinding().btRight.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        return this;
    }

    /**
     * Bit 4 of the mask picks the default: when it is set, bool becomes true whatever was passed.
     * Other bits do not change the result.
     */
    public static EditSceneNameDialog setRightButtonResDefault(EditSceneNameDialog editSceneNameDialog, int i, ButtonClickListener buttonClickListener, Boolean bool, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            bool = true;
        }
        return editSceneNameDialog.setRightButtonRes(i, buttonClickListener, bool);
    }

    @NonNull2
    public EditSceneNameDialog setRightButtonRes(
            @StringRes int resId,
            @NonNull2 ButtonClickListener listener,
            @Nullable2 Boolean isDismissOnClicked) {
        String btText = getContext().getString(resId);
        return setRightButton(btText, listener, isDismissOnClicked);
    }

    @NonNull2
    public EditSceneNameDialog setLeftButton(@NonNull2 String buttonText, @NonNull2 ButtonClickListener listener) {
        getBinding().btLeft.setText(buttonText);
        // Each call replaces the previous click listener; the click goes through
        // setLeftBtn$lambda$0 so it passes the left join point.
        getBinding().btLeft.setOnClickListener(v -> setLeftBtn$lambda$0(listener, this, v));
        return this;
    }

    public static EditSceneNameDialog setRightButtonDefault(EditSceneNameDialog editSceneNameDialog, String str, ButtonClickListener buttonClickListener, Boolean bool, int i, Object obj) {
        // Same default rule as setRightButtonResDefault: bit 4 forces the dismiss flag to true
        // before delegating.
        if ((i & 4) != 0) {
            bool = true;
        }
        return editSceneNameDialog.setRightButton(str, buttonClickListener, bool);
    }

    @NonNull2
    public EditSceneNameDialog setRightButton(@NonNull2 String buttonText, @NonNull2 ButtonClickListener listener, @Nullable2 Boolean isDismissOnClicked) {
        getBinding().btRight.setText(buttonText);
        // Each call replaces the previous click listener; the click goes through
        // setRightBtn$lambda$1 and its join point.
        getBinding().btRight.setOnClickListener(v -> setRightBtn$lambda$1(listener, this, v));
        return this;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T becomes RuntimeException at the call site, so checked throwables escape without a
        // throws clause.
        throw (T) thrown;
    }

    /**
     * Receives the dialog and the clicked view when either button is pressed.
     */
    public interface ButtonClickListener {
        void onClick(@NonNull2 Dialog dialog, @Nullable2 View view);
    }
}
