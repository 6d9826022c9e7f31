/*
 * Shows a tips screen with two buttons, and each button has its own lazily built AopMethodInfo in
 * a separate static TargetHolder. The complete-info click is given an ExitBackAopHandler and the
 * insist-exit click an ExitHomeAopHandler. onCompleteInfoClickAndroidAOP opens
 * CompleteInfoActivity through its launcher. onInsistExitClickAndroidAOP removes two MineDataStore
 * entries and then navigates by route with a fixed flags value. The screen itself is started
 * through the static launcher.
 */
package app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.ui.me.R;
import cn.com.cynoro.ui.me.databinding.MineActivityExitExperienceTipsBinding;

import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import app.core.ConstructorMarker;
import app.core.ExitBackAopHandler;
import app.core.ExitHomeAopHandler;
import app.core.KeepAnnotation2;
import app.core.MineDataStore;
import app.core.NeverNull;
import app.core.NullChecks;
import app.core.TargetHolder;
import app.core.TextComparator;

public final class ExitTipsActivity extends BaseActivity<MineActivityExitExperienceTipsBinding> {

    /**
     * Each button has its own holder, so one button's AopMethodInfo and handler are never reused
     * for the other button.
     */
    public static final TargetHolder insistExitClickHolder = new TargetHolder();
    public static final TargetHolder completeInfoClickHolder = new TargetHolder();

    @NeverNull
    public static final ExitTipsLauncher launcher = new ExitTipsLauncher((ConstructorMarker) null);

    @Override
    public int getLayoutResId() {
        // View binding derives MineActivityExitExperienceTipsBinding from this layout's file name,
        // so the two must be renamed together.
        return R.layout.mine_activity_exit_experience_tips;
    }

    @Override
    public void initView() {
        final ExitTipsActivity activity = this;
        ((MineActivityExitExperienceTipsBinding) getBinding()).btnExitExperienceCompleteInfo.setOnClickListener(view -> initView$lambda$0(activity, view));
        ((MineActivityExitExperienceTipsBinding) getBinding()).btnExitExperienceInsistExit.setOnClickListener(view -> initView$lambda$1(activity, view));
    }

    // Builds the click join point once, then routes the click through the AOP handler.
    @KeepAnnotation2(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(ExitTipsActivity activity, View view) {
        try {
            TargetHolder holder = completeInfoClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    // Checking again under the lock keeps two first clicks racing on the same
                    // holder from building two AopMethodInfo objects.
                    if (holder.get() == null) {
                        // The recorded class, method name and parameter types must stay identical
                        // to this method's own signature and keepName.
                        AopMethodInfo methodInfo = new AopMethodInfo("", ExitTipsActivity.class, "initView$lambda$0",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{ExitTipsActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new ExitBackAopHandler(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public static final void onCompleteInfoClickAndroidAOP(ExitTipsActivity activity, View it) {

        // The activity itself serves as the Context, so the launcher's plain Intent opens the new
        // screen in the current task.
        CompleteInfoActivity.launcher.launch(activity);
    }

    // Builds the click join point once, then routes the click through the AOP handler.
    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(ExitTipsActivity activity, View view) {
        try {
            TargetHolder holder = insistExitClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ExitTipsActivity.class, "initView$lambda$1",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{ExitTipsActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        // This click differs from the other only in its holder, its recorded
                        // method name and the ExitHomeAopHandler invoker.
                        methodInfo.setInvoker(new ExitHomeAopHandler(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public static final void onInsistExitClickAndroidAOP(ExitTipsActivity activity, View it) {

        MineDataStore.Companion instance = MineDataStore.Companion;
        // Both stored entries are cleared before navigation starts.
        instance.removeValue(activity, TextComparator.compareDecoded("", ""));
        instance.removeValue(activity, TextComparator.compareDecoded("", ""));
        // The int is passed to ArouterHelper unchanged, together with the route path.
        ArouterHelper.Companion.getInstance().navigateWithFlags(activity, TextComparator.compareDecoded("", ""), 268468224);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable leaves unwrapped. The declared return
        // type exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }

    public static final class ExitTipsLauncher {
        public ExitTipsLauncher() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor. The static launcher is
         * built this way.
         */
        public ExitTipsLauncher(ConstructorMarker marker) {
            this();
        }

        public final void launch(@NeverNull Context context) {
            NullChecks.checkNotNullParameter(context, TextComparator.compareDecoded("", ""));
            context.startActivity(new Intent(context, ExitTipsActivity.class));
        }
    }
}
