/*
 * Shows a screen with one button whose click goes through a lazily built AopMethodInfo kept in a
 * static TargetHolder and is then handed to a ClickAopHandler. onCompleteClickAndroidAOP fills a
 * Bundle with the Register action type and a localized string, then navigates by route path
 * through ArouterHelper. Other screens open this one through the static launcher, which starts it
 * with an explicit Intent.
 */
package app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import account.AccountActionType;

import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.ui.me.R;
import cn.com.cynoro.ui.me.databinding.MineActivityCompleteInfoBinding;

import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import app.core.ClickAopHandler;
import app.core.ConstructorMarker;
import app.core.KeepAnnotation2;
import app.core.NeverNull;
import app.core.NullChecks;
import app.core.TargetHolder;
import app.core.TextComparator;

public final class CompleteInfoActivity extends BaseActivity<MineActivityCompleteInfoBinding> {

    /**
     * Shared by every instance of the activity. It is empty until the first click, and the same
     * AopMethodInfo is reused for every later click.
     */
    public static final TargetHolder completeClickHolder = new TargetHolder();

    @NeverNull
    public static final CompleteInfoLauncher launcher = new CompleteInfoLauncher((ConstructorMarker) null);

    @Override
    public int getLayoutResId() {
        // View binding derives the class name MineActivityCompleteInfoBinding from this layout's
        // file name, so the layout and the type parameter must change together.
        return R.layout.mine_activity_complete_info;
    }

    @Override
    public void initView() {
        // The lambda captures this local and passes it, together with the clicked view, to the
        // static method, which takes the activity as an explicit argument.
        final CompleteInfoActivity activity = this;
        ((MineActivityCompleteInfoBinding) getBinding()).btnCompleteInfo.setOnClickListener(view -> initView$lambda$0(activity, view));
    }

    // Builds the click join point once, then routes the click through the AOP handler.
    @KeepAnnotation2(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(CompleteInfoActivity activity, View view) {
        try {
            TargetHolder holder = completeClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    // This second null check inside the lock stops two concurrent first clicks
                    // from each building and storing their own AopMethodInfo.
                    if (holder.get() == null) {
                        // The class, method name and parameter types recorded here describe this
                        // very method. Renaming the method or changing its parameters means
                        // updating these values and the keepName too.
                        AopMethodInfo methodInfo = new AopMethodInfo("", CompleteInfoActivity.class, "initView$lambda$0",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{CompleteInfoActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new ClickAopHandler(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // Arguments are given in the same order as the recorded parameter types: the activity
            // first, then the view.
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "")
    public static final void onCompleteClickAndroidAOP(CompleteInfoActivity activity, View it) {

        Bundle bundle = new Bundle();
        // The int stored is the Register action's type code. The string is read from the
        // complete_account_info resource in the activity's current locale.
        bundle.putInt(TextComparator.compareDecoded("", ""), AccountActionType.Register.getType());
        String string = activity.getString(R.string.complete_account_info);
        bundle.putString(TextComparator.compareDecoded("", ""), string);
        ArouterHelper.Companion.getInstance().navigateWithBundle(activity, TextComparator.compareDecoded("", ""), bundle);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }

    public static final class CompleteInfoLauncher {
        public CompleteInfoLauncher() {
        }

        /**
         * Ignores the marker and defers to the no-argument constructor. The static launcher field
         * is created through this constructor.
         */
        public CompleteInfoLauncher(ConstructorMarker marker) {
            this();
        }

        public final void launch(@NeverNull Context context) {
            NullChecks.checkNotNullParameter(context, TextComparator.compareDecoded("", ""));
            context.startActivity(new Intent(context, CompleteInfoActivity.class));
        }
    }
}
