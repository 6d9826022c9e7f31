/*
 * Shows a bottom sheet that lists tasks and reports which one the user picks. The constructor
 * binds the task list to a spaced RecyclerView adapter. A tap on an item calls the listener stored
 * by setOnTaskSelectedListener with the position and the task, then dismisses the sheet. The
 * cancel button's click is routed through a static join point whose method info is built once on
 * first use and then shared by every instance.
 */
package app.scene.dialog;

import android.content.Context;
import android.view.View;

import scene.adapter.TaskAdapter;

import cn.com.cynoro.arouter.bean.TasksBean;
import cn.com.cynoro.tool.utils.LinearLayoutBottonItemSpaceDecoration;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogAddtaskBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import core.AddTaskClickAop;
import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import app.core.ClickThrottle;
import app.core.DensityUtils;
import app.core.Function2;
import kotlin.jvm.functions.Function3;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import app.core.TargetHolder;
import kotlin.Unit;

import java.util.List;

public final class AddTaskDialog extends BottomSheetBase<SceneDialogAddtaskBinding> {

    /**
     * Shared by all instances; it holds the method info that _init_$lambda$1 builds lazily on the
     * first cancel click.
     */
    public static final TargetHolder cancelClickJoinPoint = new TargetHolder();

    /**
     * Set through setOnTaskSelectedListener; the item-click handler calls it with no null check,
     * so it has to be set before the sheet can take a tap.
     */
    public Function2<? super Integer, ? super TasksBean, kotlin.Unit> __itemClickListener;

    @NonNull2
    public final List<TasksBean> tasks;

    public AddTaskDialog(@NonNull2 Context context, @NonNull2 List<TasksBean> tasks) {
        super(context, R.layout.scene_dialog_addtask, null, 4, null);
        this.tasks = tasks;
        BaseQuickAdapter adapter = new TaskAdapter();
        // Adds 15 dp, converted to pixels, below each row.
        getBinding().rvTask.addItemDecoration(new LinearLayoutBottonItemSpaceDecoration(DensityUtils.dp2px(15.0F)));
        getBinding().rvTask.setAdapter(adapter);
        adapter.setList(tasks);
        // Tapping item i sends i together with tasks.get(i), so the third row gives (2,
        // tasks.get(2)). Indexing this.tasks directly relies on the adapter showing the same list
        // in the same order. Dismiss runs only after the listener returns.
        ClickThrottle.setOnItemClickDefault(ClickThrottle.INSTANCE, adapter, 0L,
                (Function3<BaseQuickAdapter, View, Integer, Unit>) (a, v, i) -> {
                    __itemClickListener.invoke(i, this.tasks.get(i));
                    dismiss();
                    return Unit.INSTANCE;
                }, 1, null);
        // The cancel click goes through _init_$lambda$1 rather than calling dismiss directly, so
        // it passes the join point.
        getBinding().tvCancel.setOnClickListener(v -> _init_$lambda$1(this, v));
    }

    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$1$$15598fb509a5746990872052ca4c0dcb$$AndroidAOP(AddTaskDialog dialog,
            View view) {
        dialog.dismiss();
    }

    @NonNull2
    public final List<TasksBean> getTasks() {
        return tasks;
    }

    @NonNull2
    public AddTaskDialog setTitle(@NonNull2 String title) {
        getBinding().tvTitle.setText(title);
        return this;
    }

    /**
     * Returns this so it can be chained with setTitle.
     */
    @NonNull2
    public AddTaskDialog setOnTaskSelectedListener(
            @NonNull2 Function2<? super Integer, ? super TasksBean, kotlin.Unit> listener) {
        __itemClickListener = listener;
        return this;
    }

    /**
     * Dispatches the cancel click through the cn.com.cynoro.tracker.OnClickAop aspect.
     */
    @KeepAnnotation2(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(AddTaskDialog dialog, View view) {
        // Double-checked locking: the unsynchronized check skips the lock once the method info
        // exists, and the second check inside the lock stops two threads that both saw null from
        // building it twice.
        try {
            TargetHolder holder = AddTaskDialog.cancelClickJoinPoint;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", AddTaskDialog.class, "",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{AddTaskDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new AddTaskClickAop(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // Arguments go in the order set by setParameterTypes: the dialog, then the view.
            holder.getTarget().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable throwable) {
            // Writing throw here lets the compiler see that the method ends; sneakyThrow itself
            // never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
        // throwables pass without a throws clause. Because of erasure, no cast happens at runtime.
        throw (T) thrown;
    }
}
