/*
 * Shows the entry page where a user chooses between logging in and registering. initView wires the
 * two buttons to static click methods. Each of these lazily builds one AopMethodInfo per button,
 * caches it in a shared static TargetHolder and passes it the activity and view; the bodies that
 * start LoginActivity or RegisterActivity sit in the matching $$AndroidAOP methods. initData picks
 * the logo by service environment and loads it at a fixed size, onDestroy asks a routed service to
 * pause its tasks, and Starter, exposed as Companion, opens this page from any Context.
 */
package app.login2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.ui.login.R;
import cn.com.cynoro.ui.login.databinding.ActivityLoginRegisterBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.core.ArouterHelper;
import app.core.AopMethodInfo;
import app.core.Intrinsics;
import app.core.ImageLoaderKt;
import app.core.DefaultConstructorMarker;
import app.core.KeepAnnotation2;
import app.core.ViewInitInvoker2;
import app.core.StringDecoder;
import app.core.RegisterEntryClickInvoker;
import app.core.NonNull2;
import app.core.TargetHolder;
import com.bumptech.glide.load.Transformation;

/**
 * LoginRegisterActivity
 * <p>
 * 登录与注册的入口页面
 */
@Route(path = "/cynoRoLogin/LoginRegisterActivity")
public final class LoginRegisterActivity extends BaseActivity<ActivityLoginRegisterBinding> {

    public LoginRegisterActivity() {
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$0$$e11b4555e661915b417a30cc50f00a46$$AndroidAOP(LoginRegisterActivity activity, View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$1$$e11b4555e661915b417a30cc50f00a46$$AndroidAOP(LoginRegisterActivity activity, View view) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_register;
    }

    @Override
    public void initData() {
        super.initData();
        // The logo follows the environment AppConfig2 reports when initData runs, and it is not
        // chosen again if that setting changes while the page is open.
        int appIcon = AppConfig2.companion.isServiceEnvG() ? R.mipmap.ic_launcher_aws : R.mipmap.ic_launcher_domestic;
        // getDimension returns the dp25 size in pixels as a float, and the cast drops the
        // fraction, so 65.625 becomes 65.
        int logoSize = (int) getResources().getDimension(R.dimen.dp25);
        ImageView logo = getBinding().ivLogo;
        // Only the ImageView, the icon, one true flag, logoSize and an empty Transformation array
        // are given real values here; the other arguments are null, zero or false.
        ImageLoaderKt.loadImageFromResource(logo, appIcon, null, 0, null, 0, null, 0, null, false, null, null, 0.0F, null, null,
                false, false, false, false, false, false, null, 0, 0, false, 0, 0, true, logoSize, null,
                new Transformation[0], null, null, -738197506, null);
    }

    @Override
    public void initStatusBar() {
        // statusBarDarkFont(false) asks for light status bar text over a transparent bar, so the
        // page content shows behind it.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
    }

    @Override
    public void initView() {
        LoginRegisterActivity activity = this;
        // Both lambdas go through the static initView$lambda methods, so each click passes through
        // the AOP wrapper before a screen opens.
        getBinding().btnEntryLogin.setOnClickListener(view -> initView$lambda$0(activity, view));

        getBinding().btnEntryRegister.setOnClickListener(view -> initView$lambda$1(activity, view));
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resolves a routed object by path; a null result or anything that is not an
        // ICynoRoService is skipped, so destruction goes ahead without pausing.
        Object target = ArouterHelper.Companion.getInstance().navigateToObject(this, StringDecoder.decode("", ""));
        ICynoRoService iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (iCynoRoService != null) {
            iCynoRoService.pauseTasks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Click handlers are routed through the OnClickAop aspect before reaching the real body.
    @KeepAnnotation2(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(LoginRegisterActivity activity, View view) {
        try {
            // The holder is filled once and then reused: the check outside the lock keeps later
            // clicks cheap, and the check inside stops two threads from each building an
            // AopMethodInfo.
            TargetHolder holder = LOGIN_CLICK_INFO;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginRegisterActivity.class,
                                "initView$lambda$0", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{LoginRegisterActivity.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new ViewInitInvoker2(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The arguments must follow the order declared in setArgClasses, activity first and
            // view second.
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is instead of being wrapped in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(LoginRegisterActivity activity, View view) {
        try {
            // Same lazy, lock-guarded setup as the login handler, with its own holder and
            // RegisterEntryClickInvoker.
            TargetHolder holder = REGISTER_CLICK_INFO;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", LoginRegisterActivity.class,
                                "initView$lambda$1", "",
                                true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{LoginRegisterActivity.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RegisterEntryClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception leave unchanged; the RuntimeException
        // return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }

    // 启动登录注册界面
    public static final class Starter {
        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public Starter() {
        }

        public final void start(@NonNull2 Context context) {
            // Fails on a null context before any Intent is built.
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
            Intent intent = new Intent(context, LoginRegisterActivity.class);
            // No extras or flags are added, so the page opens the same way from every caller.
            context.startActivity(intent);
        }

    }

    /**
     * Each holder caches the AopMethodInfo for one button and is filled on that button's first
     * click.
     */
    public static final TargetHolder LOGIN_CLICK_INFO = new TargetHolder();
    public static final TargetHolder REGISTER_CLICK_INFO = new TargetHolder();

    @NonNull2
    public static final Starter Companion = new Starter(null);

}
