/*
 * Shows a bottom sheet with one radio row per task returned by SceneHelper, pre-checks the row
 * whose name appears in the bean's task text, and tracks the current choice in selectedTask.
 * Confirm passes that choice to onTaskSelected and closes the sheet. Cancel, a tap on the root
 * layout and any other dismissal run onDismissAction. Each click passes through a lazily built
 * AopMethodInfo cached in a static TargetHolder before its body runs. Both callbacks are invoked
 * without null checks, so callers must set them through setOnDismissAction and setOnTaskSelected
 * before the sheet can be closed or confirmed.
 */
package app.scene.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.arouter.bean.TasksBean;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogSceneOnoffBinding;

import app.core.Function0;
import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import core.Checks;
import core.ConstructorMarker;
import app.core.DensityUtils;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import core.Nullable2;
import core.OnOffCancelInvoker;
import core.OnOffConfirmInvoker;
import core.OnOffRootInvoker;
import app.core.SceneHelper;
import core.SourceDebugInfo;
import app.core.TargetHolder;
import app.core.StringExt;
import app.core.Transformer2;
import core.UnitValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 功能：正反开关
 */
@SourceDebugInfo("")
public final class OnOffDialog extends BottomSheetBase<SceneDialogSceneOnoffBinding> {
    /**
     * Runs on every dismissal and from the cancel body; it must be set before the dialog can
     * close, since neither call checks for null.
     */
    public Function0<UnitValue> onDismissAction;
    @NonNull2
    public final MeteDataBean bean;
    /**
     * Task whose row is checked; it stays null until a row matches the bean's text or the user
     * picks one.
     */
    @Nullable2
    public TasksBean selectedTask;
    public Transformer2<? super TasksBean, UnitValue> onTaskSelected;
    /**
     * Each hook is cached per button, shared by every instance and filled on that button's first
     * click.
     */
    public static final TargetHolder confirmHook = new TargetHolder();
    public static final TargetHolder closeHook = new TargetHolder();
    public static final TargetHolder offHook = new TargetHolder();
    @NonNull2
    public static final OnOffCompanion companion = new OnOffCompanion(null);

    public OnOffDialog(@NonNull2 Context context, @NonNull2 MeteDataBean meteDataBean) {
        super(context, R.layout.scene_dialog_scene_onoff, null, 4, null);
        bean = meteDataBean;
        OnOffDialog dialog = this;
        // Routes every dismissal, including the one from the root tap and from confirm, to
        // notifyDismissed.
        setOnDismissListener((di) -> notifyDismissed(dialog, di));
        ((SceneDialogSceneOnoffBinding) getBinding()).tvTitle.setText(R.string.scene_str_colour);

        ((SceneDialogSceneOnoffBinding) getBinding()).rootLayout.setOnClickListener((v) -> _init_$lambda$1(dialog, v));
        ((SceneDialogSceneOnoffBinding) getBinding()).btConfirm.setOnClickListener((v) -> _init_$lambda$3(dialog, v));
        ((SceneDialogSceneOnoffBinding) getBinding()).btCancel.setOnClickListener((v) -> _init_$lambda$4(dialog, v));

        // Rows are added in list order, and each row's view id is its task's id, which
        // onTaskChecked turns back into a list position.
        ArrayList taskList = SceneHelper.companion.getInstance().getTasks2();
        Iterator iterator = taskList.iterator();
        while (iterator.hasNext()) {
            TasksBean taskItem = (TasksBean) iterator.next();
            RadioButton radioButton = createTaskButton(context);
            Drawable icon = ContextCompat.getDrawable(context, taskItem.getRes());
            Checks.checkNotNull(icon);
            // A row is checked when the bean's task text contains the task name as a substring; if
            // several names match, each later match replaces selectedTask, and the RadioGroup
            // likewise keeps only the last checked row as rows are added, so for matches at tasks
            // two and four, task four ends up selected.
            boolean checked = StringExt.contains$default(bean.getDpTaskValueText(), taskItem.getTaskName(), false, 2, null);
            radioButton.setChecked(checked);
            if (radioButton.isChecked()) {
                selectedTask = taskItem;
            }

            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; with the default empty bounds the icon would not show.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            radioButton.setCompoundDrawables(icon, null, null, null);
            radioButton.setCompoundDrawablePadding(DensityUtils.dpToPx(19.0F));
            radioButton.setText(taskItem.getTaskName());
            // The id must be set before the row is added, because the group records a checked row
            // by its id when it is added; the change listener is attached only after the loop, so
            // these initial checks do not go through onTaskChecked.
            radioButton.setId(taskItem.getId());
            ((SceneDialogSceneOnoffBinding) getBinding()).rgOnOff.addView(radioButton);
        }
        ((SceneDialogSceneOnoffBinding) getBinding()).rgOnOff
                .setOnCheckedChangeListener((group, checkedId) -> onTaskChecked(taskList, dialog, group, checkedId));
    }

    @NonNull2
    public final OnOffDialog setOnDismissAction(@NonNull2 Function0<UnitValue> onDismissAction) {
        this.onDismissAction = onDismissAction;
        return this;
    }

    /**
     * Receives the task chosen on confirm; returns this so the setters can be chained after
     * construction.
     */
    @NonNull2
    public final OnOffDialog setOnTaskSelected(@NonNull2 Transformer2<? super TasksBean, UnitValue> onTaskSelected) {
        this.onTaskSelected = onTaskSelected;
        return this;
    }

    @KeepAnnotation2(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(OnOffDialog OnOffDialog, View view) {
        try {
            // The first root-layout tap builds an AopMethodInfo with an OnOffRootInvoker and
            // caches it under closeHook, rechecking for null inside the lock; every tap then
            // passes the dialog and the view to it.
            TargetHolder targetHolder = closeHook;
            if (targetHolder.getTarget() == null) {
                synchronized (targetHolder) {
                    if (targetHolder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", OnOffDialog.class, "", "", true, null);
                        aopMethodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{OnOffDialog.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setInvoker(new OnOffRootInvoker(), false);
                        targetHolder.setTarget(aopMethodInfo);
                    }
                }
            }

            targetHolder.getTarget().invoke(new Object[]{OnOffDialog, view}, (Object) null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "_init_$lambda$3")
    private static final void _init_$lambda$3(OnOffDialog OnOffDialog, View view) {
        try {
            // Same lazy set-up for confirm, cached in confirmHook with an OnOffConfirmInvoker.
            TargetHolder targetHolder = confirmHook;
            if (targetHolder.getTarget() == null) {
                synchronized (targetHolder) {
                    if (targetHolder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", OnOffDialog.class, "", "", true, null);
                        aopMethodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{OnOffDialog.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setInvoker(new OnOffConfirmInvoker(), false);
                        targetHolder.setTarget(aopMethodInfo);
                    }
                }
            }

            targetHolder.getTarget().invoke(new Object[]{OnOffDialog, view}, (Object) null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "_init_$lambda$4")
    private static final void _init_$lambda$4(OnOffDialog OnOffDialog, View view) {
        try {
            // Cancel follows the same pattern, using offHook with an OnOffCancelInvoker.
            TargetHolder targetHolder = offHook;
            if (targetHolder.getTarget() == null) {
                synchronized (targetHolder) {
                    if (targetHolder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", OnOffDialog.class, "", "", true, null);
                        aopMethodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{OnOffDialog.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setInvoker(new OnOffCancelInvoker(), false);
                        targetHolder.setTarget(aopMethodInfo);
                    }
                }
            }

            targetHolder.getTarget().invoke(new Object[]{OnOffDialog, view}, (Object) null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Root tap body: only dismisses, which then runs onDismissAction through the dismiss listener.
     */
    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$1$$adb9a898949ec648207809d74f199ca6$$AndroidAOP(OnOffDialog OnOffDialog, View view) {
        OnOffDialog.dismiss();
    }

    /**
     * Confirm body: with no selection the callback is skipped, and the sheet still closes.
     */
    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$3$$adb9a898949ec648207809d74f199ca6$$AndroidAOP(OnOffDialog OnOffDialog, View view) {
        TasksBean selected = OnOffDialog.selectedTask;
        if (selected != null) {
            OnOffDialog.onTaskSelected.invoke(selected);
        }

        OnOffDialog.dismiss();
    }

    /**
     * Cancel body: runs onDismissAction, then calls dismiss, which runs it again through
     * notifyDismissed.
     */
    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$4$$adb9a898949ec648207809d74f199ca6$$AndroidAOP(OnOffDialog OnOffDialog, View view) {
        OnOffDialog.onDismissAction.invoke();
        OnOffDialog.dismiss();
    }

    @NonNull2
    public final MeteDataBean getBean() {
        return this.bean;
    }

    /**
     * Ignores the DialogInterface argument and fires on every dismissal path.
     */
    public static final void notifyDismissed(OnOffDialog onOffDialog, DialogInterface dialogInterface) {
        onOffDialog.onDismissAction.invoke();
    }

    /**
     * Builds one full-width row 52 dp tall with the shared switch selector as its check mark;
     * layout direction 1 is right-to-left, which moves the check mark to the right edge, while an
     * icon set later through setCompoundDrawables stays on the absolute left.
     */
    public final RadioButton createTaskButton(Context context) {
        RadioButton radioButton = new RadioButton(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, DensityUtils.dpToPx(52.0F));
        radioButton.setButtonDrawable(ContextCompat.getDrawable(context, cn.com.cynoro.tool.R.drawable.tool_selector_switch_26_26));
        radioButton.setLayoutDirection(1);
        radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
        radioButton.setTextSize(14.0F);
        radioButton.setLayoutParams(layoutParams);
        return radioButton;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets the original throwable propagate as it is; the return type only
        // allows callers to write throw rethrow(...).
        throw (T) throwable;
    }

    // The checked button's id is used as a 1-based index into the task list
    public static final void onTaskChecked(ArrayList taskList, OnOffDialog dialog, RadioGroup group, int checkedId) {
        // For example, checking the row with id 2 selects taskList.get(1); this only holds while
        // task ids run 1, 2, 3 in list order, and an id past the list size throws
        // IndexOutOfBoundsException.
        Object task = taskList.get(checkedId - 1);
        dialog.selectedTask = (TasksBean) task;
    }

    /**
     * Holds no state or methods; the marker constructor only delegates to the no-argument one.
     */
    public static final class OnOffCompanion {
        public OnOffCompanion(ConstructorMarker marker) {
            this();
        }

        public OnOffCompanion() {
        }
    }
}
