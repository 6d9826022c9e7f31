/*
 * Shows a dialog that lists scene task entries given by the caller, titled with the given name,
 * and has a close button. The adapter is created lazily and first built in the constructor, where
 * it is attached to the RecyclerView before the initial list is loaded. setTasks later swaps the
 * list on that same adapter. The close click passes through a static join point whose method info
 * is built once and shared by every instance.
 */
package app.scene.dialog;

import android.content.Context;
import android.view.View;

import scene.adapter.DoSceneTaskAdapter;

import cn.com.cynoro.arouter.bean.ExeceSceneDetailsBean;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogDoSceneTaskBinding;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.core.AopMethodInfo;
import app.core.BindingDialog;
import app.core.DensityUtils;
import core.ExecuteTaskClickAop;
import app.core.KeepAnnotation2;
import app.core.Lazy;
import app.core.LazyFactory;
import app.core.NonNull2;
import core.Nullable2;
import app.core.TargetHolder;

import java.util.List;

public final class ExecuteSceneTaskDialog extends BindingDialog<SceneDialogDoSceneTaskBinding> {

    public static final TargetHolder closeClickJoinPoint = new TargetHolder();

    /**
     * Created on the first getValue, which the constructor triggers, so getAdapter returns that
     * same instance from then on.
     */
    @NonNull2
    public final Lazy<DoSceneTaskAdapter> adapter =
            LazyFactory.lazy(() -> new DoSceneTaskAdapter());

    public ExecuteSceneTaskDialog(
            @NonNull2 Context context,
            @Nullable2 List<ExeceSceneDetailsBean> tasks,
            @Nullable2 String name) {
        super(context, R.layout.scene_dialog_do_scene_task, Integer.valueOf(DensityUtils.dp2px(300.0F)),
                Integer.valueOf(17), null, 16, null);
        // A null name shows an empty title.
        getBinding().tvTitle.setText(name == null ? "" : name);

        // Puts 22 dp of blank space, converted to pixels, between rows.
        RecyclerViewDivider.Companion.with(context)
                .asSpace()
                .size(DensityUtils.dp2px(22.0F))
                .build()
                .addTo(getBinding().rvSceneTask);

        // The adapter is attached before setList so the initial tasks are shown in this view.
        getBinding().rvSceneTask.setAdapter(adapter.getValue());
        getAdapter().setList(tasks);

        getBinding().btCloseDoScene.setOnClickListener(v -> _init_$lambda$1(this, v));
    }

    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$1$$e0a5dad1d12ef00672571b3c70c25570$$AndroidAOP(
            ExecuteSceneTaskDialog dialog, View view) {
        dialog.dismiss();
    }

    public DoSceneTaskAdapter getAdapter() {
        return adapter.getValue();
    }

    public void setTasks(@Nullable2 List<ExeceSceneDetailsBean> tasks) {
        // Replaces the whole list on the existing adapter rather than creating a new one.
        getAdapter().setList(tasks);
    }

    /**
     * Dispatches the close click through the cn.com.cynoro.tracker.OnClickAop aspect.
     */
    @KeepAnnotation2(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(ExecuteSceneTaskDialog dialog, View view) {
        try {
            TargetHolder holder = ExecuteSceneTaskDialog.closeClickJoinPoint;
            // Double-checked build of the shared method info: the lock is taken only while the
            // holder is empty, and the inner check prevents a second build.
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ExecuteSceneTaskDialog.class, "",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{ExecuteSceneTaskDialog.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new ExecuteTaskClickAop(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // Passes the dialog, then the view, matching the parameter types set above.
            holder.getTarget().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T becomes RuntimeException at the call site, so checked throwables escape without being
        // declared.
        throw (T) thrown;
    }
}
