/*
 * Shows a full-screen, centred dialog as its own Activity, with a title, a message, up to two
 * buttons and an optional custom layout inflated into a ViewStub. Callers launch it through
 * Companion.start, which packs the arguments into Intent extras under keys from AppPaths4.get.
 * initIntentData copies those extras into the instance fields, and initView must run after it
 * because it reads those fields to fill the bound views and wire the buttons. Every button click
 * goes through a private static method that lazily builds one AopMethodInfo per button, caches it
 * in a TargetHolder, and invokes it. The public setters can also restyle the dialog after it is
 * shown.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.com.cynoro.arouter.service.IHomeService;
import cn.com.cynoro.iot.databinding.ActivityGlobalDialogBinding;
import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.component.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.core.AopMethodInfo;
import app.core.AppPaths4;
import app.core.ArouterHelper;
import app.core.DefaultConstructorMarker;
import app.core.InitViewHandler2;
import app.core.Intrinsics;
import app.core.KeepAnnotation2;
import app.core.LeftBtnClickInvoker;
import app.core.NonNull;
import app.core.Nullable;
import app.core.RightBtnClickInvoker;
import app.core.SourceDebugExtension;
import app.core.TargetHolder;

/**
 * 自定义的dialog
 */
@SourceDebugExtension("")
public final class GlobalDialogActivity extends BaseActivity<ActivityGlobalDialogBinding> {

    /**
     * Each holder caches the AopMethodInfo for one click path and is filled at most once, on first
     * click. The left and right holders serve the two buttons. titleBtnJoinPoint serves
     * initView$lambda$0, which handles the close icon and the default right button.
     */
    public static final TargetHolder leftBtnJoinPoint = new TargetHolder();
    public static final TargetHolder rightBtnJoinPoint = new TargetHolder();
    public static final TargetHolder titleBtnJoinPoint = new TargetHolder();

    @NonNull
    public static final GlobalDialogActivity.Companion Companion = new GlobalDialogActivity.Companion(null);

    /**
     * Stays null unless the launching Intent carried a non-zero layout extra. When it is non-null,
     * initView hides the title and inflates this layout into msgStub.
     */
    @Nullable
    public Integer customLayoutRes;
    /**
     * Set in initIntentData after a not-null check. initView treats a null here as an
     * uninitialised property.
     */
    public String message;
    public String title;
    @Nullable
    public String leftBtnText;
    @Nullable
    public String rightBtnText;
    /**
     * Used only by the default left button. When closeAfterClick is TRUE and this is non-null, it
     * is passed to IHomeService.deleteHome before the dialog finishes.
     */
    @Nullable
    public String serviceParam;
    /**
     * Starts as FALSE from the constructor and is overwritten by the Intent's boolean extra,
     * defaulting to false. It is compared by Boolean equality, so null counts as neither TRUE nor
     * FALSE.
     */
    @Nullable
    public Boolean closeAfterClick;
    /**
     * Defaults to 17, which is Gravity.CENTER, and initView applies it to the title view through
     * setContentGravity.
     */
    public int gravity;

    /**
     * Bit 4 of mask marks closeAfterClick as omitted and substitutes true. For example, mask 4
     * calls setRightBtn(textRes, listener, true), while mask 0 passes the caller's value through
     * unchanged. The marker argument is ignored.
     */
    public static void setRightBtn$default(GlobalDialogActivity activity, int textRes, GlobalDialogActivity.ClickListener clickListener, Boolean closeAfterClick, int mask, Object marker) {
        if ((mask & 4) != 0) {
            closeAfterClick = true;
        }

        activity.setRightBtn(textRes, clickListener, closeAfterClick);
    }

    /**
     * Exposes the binding to code outside the instance, such as the anonymous left-button listener
     * in initView.
     */
    public static final ActivityGlobalDialogBinding bindingOf(GlobalDialogActivity activity) {
        return (ActivityGlobalDialogBinding) activity.getBinding();
    }

    /**
     * Same mask rule as the resource overload: bit 4 replaces closeAfterClick with true before
     * delegating to the String overload.
     */
    public static void setRightBtn$default(GlobalDialogActivity activity, String text, GlobalDialogActivity.ClickListener clickListener, Boolean closeAfterClick, int mask, Object marker) {
        if ((mask & 4) != 0) {
            closeAfterClick = true;
        }

        activity.setRightBtn(text, clickListener, closeAfterClick);
    }

    /**
     * Lets the anonymous listener in initView read serviceParam each time it is clicked, not once
     * when the listener is created.
     */
    public static final String serviceParamOf(GlobalDialogActivity activity) {
        return activity.serviceParam;
    }

    @KeepAnnotation2(
        keepName = ""
    )
    public static final void initView$lambda$0$$3f8a0afd27562b3657577b7e238c2dcc$$AndroidAOP(GlobalDialogActivity activity, View view) {
        View cover = ((ActivityGlobalDialogBinding) activity.getBinding()).vCover;
        Intrinsics.checkNotNullExpressionValue(cover, AppPaths4.get("", ""));
        cover.setVisibility(View.GONE);
        activity.finish();
    }

    public static final Boolean closeAfterClickOf(GlobalDialogActivity activity) {
        return activity.closeAfterClick;
    }

    @KeepAnnotation2(
        keepName = ""
    )
    public static final void setLeftBtn$lambda$2$$ad3b7577580c3d1897e957a193f67137$$AndroidAOP(GlobalDialogActivity.ClickListener clickListener, GlobalDialogActivity activity, View view) {
        clickListener.onClick(activity, view);
    }

    @KeepAnnotation2(
        keepName = ""
    )
    public static final void setRightBtn$lambda$3$$ad3b7577580c3d1897e957a193f67137$$AndroidAOP(GlobalDialogActivity.ClickListener clickListener, GlobalDialogActivity activity, View view) {
        clickListener.onClick(activity, view);
    }

    /**
     * Toggles the ivClose view between VISIBLE (0) and GONE (8).
     */
    public final void setProgressVisible(boolean isVisible) {
        ((ActivityGlobalDialogBinding) this.getBinding()).ivClose.setVisibility(isVisible ? 0 : 8);
    }

    /**
     * A null id does nothing. Otherwise the stub's layout is set, and then the stub is fetched
     * again and inflated.
     */
    public final void inflateCustomLayout(@LayoutRes @Nullable Integer layoutResId) {
        if (layoutResId != null) {
            ViewStub viewStub = ((ActivityGlobalDialogBinding) this.getBinding()).msgStub.getViewStub();
            if (viewStub != null) {
                viewStub.setLayoutResource(layoutResId);
            }

            // Both steps null-check what msgStub's getViewStub returns, so either step is skipped
            // if the stub is absent, for example once it has been inflated by initView or an
            // earlier call.
            viewStub = ((ActivityGlobalDialogBinding) this.getBinding()).msgStub.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
        }

    }

    /**
     * Hides the frContent container before setting the message, so only the message text is left
     * visible in that area.
     */
    public final void setMessageResAndHideTitle(@StringRes int msgRes) {
        ((ActivityGlobalDialogBinding) this.getBinding()).frContent.setVisibility(8);
        String msg = this.getString(msgRes);
        Intrinsics.checkNotNullExpressionValue(msg, AppPaths4.get("", ""));
        this.setMessage(msg);
    }

    public final void setMessageRes(@StringRes int msgRes) {
        String msg = this.getString(msgRes);
        Intrinsics.checkNotNullExpressionValue(msg, AppPaths4.get("", ""));
        this.setMessage(msg);
    }

    /**
     * An empty string hides tvMsg entirely instead of showing a blank line. A non-empty string
     * makes it visible again.
     */
    public final void setMessage(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, AppPaths4.get("", ""));
        if (TextUtils.isEmpty(msg)) {
            ((ActivityGlobalDialogBinding) this.getBinding()).tvMsg.setVisibility(8);
        } else {
            ((ActivityGlobalDialogBinding) this.getBinding()).tvMsg.setVisibility(0);
            ((ActivityGlobalDialogBinding) this.getBinding()).tvMsg.setText(msg);
        }

    }

    public final void setLeftBtn(@StringRes int textRes, @NonNull final GlobalDialogActivity.ClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, AppPaths4.get("", ""));
        String text = this.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(text, AppPaths4.get("", ""));
        this.setLeftBtn(text, clickListener);
    }

    /**
     * Sets the label and replaces any earlier click listener. Clicks are routed through
     * setLeftBtn$lambda$2 rather than straight to clickListener.
     */
    public final void setLeftBtn(String text, final GlobalDialogActivity.ClickListener clickListener) {
        ((ActivityGlobalDialogBinding) this.getBinding()).tvLeft.setText(text);
        GlobalDialogActivity activity = this;
        ((ActivityGlobalDialogBinding) this.getBinding()).tvLeft
                .setOnClickListener(view -> setLeftBtn$lambda$2(clickListener, activity, view));
    }

    public final void setLeftBtnColor(@ColorRes int colorResId) {
        ((ActivityGlobalDialogBinding) this.getBinding()).tvLeft.setTextColor(ContextCompat.getColor(this, colorResId));
    }

    public final void setLeftBtnVisible(boolean isVisible) {
        ((ActivityGlobalDialogBinding) this.getBinding()).tvLeft.setVisibility(isVisible ? 0 : 8);
    }

    /**
     * The gravity is applied to tvTitle only; the message view keeps its own gravity.
     */
    public final void setContentGravity(int contentGravity) {
        ((ActivityGlobalDialogBinding) this.getBinding()).tvTitle.setGravity(contentGravity);
    }

    public final void setTitleRes(@StringRes int titleRes) {
        String text = this.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(text, AppPaths4.get("", ""));
        this.setTitleText(text);
    }

    public final void setTitleText(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, AppPaths4.get("", ""));
        ((ActivityGlobalDialogBinding) this.getBinding()).tvTitle.setText(text);
    }

    public final void setTitleTextColor(@ColorRes int colorResId) {
        ((ActivityGlobalDialogBinding) this.getBinding()).tvTitle.setTextColor(ContextCompat.getColor(this, colorResId));
    }

    /**
     * Resolves the string resource and defers to the String overload, so layout and visibility
     * rules live in one place.
     */
    public final void setRightBtn(@StringRes int textRes, @NonNull GlobalDialogActivity.ClickListener clickListener, @Nullable Boolean closeAfterClick) {
        Intrinsics.checkNotNullParameter(clickListener, AppPaths4.get("", ""));
        this.setRightBtn(this.getString(textRes), clickListener, closeAfterClick);
    }

    public final void setRightBtn(@Nullable String text, @NonNull final GlobalDialogActivity.ClickListener clickListener, @Nullable Boolean closeAfterClick) {
        Intrinsics.checkNotNullParameter(clickListener, AppPaths4.get("", ""));
        ((ActivityGlobalDialogBinding) this.getBinding()).tvRight.setText(text);
        GlobalDialogActivity activity = this;
        ((ActivityGlobalDialogBinding) this.getBinding()).tvRight
                .setOnClickListener(view -> setRightBtn$lambda$3(clickListener, activity, view));
        // Non-empty text gives a two-button footer: the left button gets the left-half background
        // and the right button is shown. Empty or null text gives the left button the
        // single-button background and hides the right button, while its listener is still set.
        if (!TextUtils.isEmpty(text)) {
            ((ActivityGlobalDialogBinding) this.getBinding()).tvLeft.setBackgroundResource(R.drawable.tool_bg_common_center_dialog_left);
            ((ActivityGlobalDialogBinding) this.getBinding()).tvRight.setVisibility(0);
            // Only an explicit FALSE resets the right label to the normal typeface style (0). Both
            // TRUE and null keep the current style.
            if (Intrinsics.areEqual(Boolean.FALSE, closeAfterClick)) {
                ((ActivityGlobalDialogBinding) this.getBinding()).tvRight.setTypeface(Typeface.create(((ActivityGlobalDialogBinding) this.getBinding()).tvRight.getTypeface(), 0), 0);
                ((ActivityGlobalDialogBinding) this.getBinding()).tvRight.invalidate();
            }
        } else {
            ((ActivityGlobalDialogBinding) this.getBinding()).tvLeft.setBackgroundResource(R.drawable.tool_bg_common_center_dialog_single);
            ((ActivityGlobalDialogBinding) this.getBinding()).tvRight.setVisibility(8);
        }

    }

    public final void setRightBtnColor(@ColorRes int colorResId) {
        ((ActivityGlobalDialogBinding) this.getBinding()).tvRight.setTextColor(ContextCompat.getColor(this, colorResId));
    }

    public final void setRightBtnVisible(boolean isVisible) {
        ((ActivityGlobalDialogBinding) this.getBinding()).tvRight.setVisibility(isVisible ? 0 : 8);
    }

    @Override
    public int getLayoutResId() {
        return cn.com.cynoro.iot.R.layout.activity_global_dialog;
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // A layout extra of 0 is treated as "no custom layout". This matches start, which omits
        // the extra when customLayout is null.
        int layoutExtra = this.getIntent().getIntExtra(AppPaths4.get("", ""), 0);
        this.customLayoutRes = layoutExtra != 0 ? Integer.valueOf(layoutExtra) : null;
        String messageExtra = this.getIntent().getStringExtra(AppPaths4.get("", ""));
        // The message and title extras are required, and a missing one fails here instead of later
        // in initView.
        Intrinsics.checkNotNull(messageExtra);
        this.message = messageExtra;
        String titleExtra = this.getIntent().getStringExtra(AppPaths4.get("", ""));
        Intrinsics.checkNotNull(titleExtra);
        this.title = titleExtra;
        this.leftBtnText = this.getIntent().getStringExtra(AppPaths4.get("", ""));
        this.rightBtnText = this.getIntent().getStringExtra(AppPaths4.get("", ""));
        this.serviceParam = this.getIntent().getStringExtra(AppPaths4.get("", ""));
        // A missing extra yields false. The value is boxed into the Boolean field.
        this.closeAfterClick = this.getIntent().getBooleanExtra(AppPaths4.get("", ""), false);
        // A missing gravity extra yields 17 (center), the same as the constructor default.
        this.gravity = this.getIntent().getIntExtra(AppPaths4.get("", ""), 17);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Makes the status bar transparent with dark icons, so the dialog's backdrop shows behind
        // it.
        ImmersionBar.with(this).statusBarColor(cn.com.cynoro.iot.R.color.transparent).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // The window is stretched to match parent (-1) in both directions and centred (17). Each
        // step is skipped when there is no window or no attributes.
        Window window = this.getWindow();
        String titleText = null;
        WindowManager.LayoutParams attributes;
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }

        if (attributes != null) {
            attributes.width = -1;
        }

        if (attributes != null) {
            attributes.height = -1;
        }

        if (attributes != null) {
            attributes.gravity = 17;
        }

        window = this.getWindow();
        if (window != null) {
            window.setAttributes(attributes);
        }

        // A custom layout replaces the title: tvTitle is hidden and the layout is inflated into
        // msgStub. Without one, tvTitle is shown.
        if (this.customLayoutRes != null) {
            ((ActivityGlobalDialogBinding) this.getBinding()).tvTitle.setVisibility(8);
            ViewStub viewStub = ((ActivityGlobalDialogBinding) this.getBinding()).msgStub.getViewStub();
            if (viewStub != null) {
                Integer layoutRes = this.customLayoutRes;
                Intrinsics.checkNotNull(layoutRes);
                viewStub.setLayoutResource(layoutRes);
            }

            viewStub = ((ActivityGlobalDialogBinding) this.getBinding()).msgStub.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
        } else {
            ((ActivityGlobalDialogBinding) this.getBinding()).tvTitle.setVisibility(0);
        }

        // The close icon shares the close path with the default right button.
        GlobalDialogActivity activity = this;
        ((ActivityGlobalDialogBinding) this.getBinding()).ivClose
                .setOnClickListener(view -> initView$lambda$0(activity, view));
        // Reaching the null branch means initIntentData did not set the message. The call to
        // Intrinsics.throwUninitializedPropertyAccessException is made before anything is shown.
        String messageText = this.message;
        if (messageText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppPaths4.get("", ""));
            messageText = null;
        }

        this.setMessage(messageText);
        String currentTitle = this.title;
        if (currentTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AppPaths4.get("", ""));
        } else {
            titleText = currentTitle;
        }

        // The title is applied even when a custom layout has hidden tvTitle, and the gravity from
        // the Intent is applied after it.
        this.setTitleText(titleText);
        this.setContentGravity(this.gravity);
        String leftText = this.leftBtnText;
        // The left button is added only when the Intent carried its text. A null text leaves the
        // layout's default tvLeft as it is.
        if (leftText != null) {
            Intrinsics.checkNotNull(leftText);
            this.setLeftBtn(leftText, new GlobalDialogActivity.ClickListener() {
                @Override
                public void onClick(@NonNull Activity clickedActivity, @Nullable View view) {
                    Intrinsics.checkNotNullParameter(clickedActivity, AppPaths4.get("", ""));
                    // closeAfterClick is read on every click. For TRUE, the dialog optionally
                    // deletes a home through the routed service and then closes.
                    if (Intrinsics.areEqual(GlobalDialogActivity.closeAfterClickOf(GlobalDialogActivity.this), Boolean.TRUE)) {
                        if (GlobalDialogActivity.serviceParamOf(GlobalDialogActivity.this) != null) {
                            GlobalDialogActivity dialog = GlobalDialogActivity.this;
                            // The routed object is used only if it implements IHomeService. Any
                            // other result, including null, skips the delete and still closes the
                            // dialog.
                            Object target = ArouterHelper.Companion.getInstance().navigateToObject(dialog, AppPaths4.get("", ""));
                            IHomeService homeService;
                            if (target instanceof IHomeService) {
                                homeService = (IHomeService) target;
                            } else {
                                homeService = null;
                            }

                            if (homeService != null) {
                                String param = GlobalDialogActivity.serviceParamOf(dialog);
                                Intrinsics.checkNotNull(param);
                                homeService.deleteHome(param);
                            }
                        }

                        View cover = GlobalDialogActivity.bindingOf(GlobalDialogActivity.this).vCover;
                        Intrinsics.checkNotNullExpressionValue(cover, AppPaths4.get("", ""));
                        cover.setVisibility(View.GONE);
                        GlobalDialogActivity.this.finish();
                    } else {
                        View cover = GlobalDialogActivity.bindingOf(GlobalDialogActivity.this).vCover;
                        Intrinsics.checkNotNullExpressionValue(cover, AppPaths4.get("", ""));
                        cover.setVisibility(View.GONE);
                        ArouterHelper.Companion.getInstance().navigateWithFlags(GlobalDialogActivity.this, AppPaths4.get("", ""), 67108864);
                    }

                }
            });
        }

        // The default right button always takes the close path. Here closeAfterClick only decides
        // whether setRightBtn resets the label's typeface.
        String rightText = this.rightBtnText;
        if (rightText != null) {
            this.setRightBtn(rightText, (clickedActivity, view) -> initView$lambda$0(activity, view), this.closeAfterClick);
        }

    }

    /**
     * The Activity title is shown in the message view. A non-String CharSequence, such as a
     * spanned one, or a null title becomes "", which hides tvMsg.
     */
    @Override
    public void setTitle(@Nullable CharSequence title) {
        super.setTitle(title);
        String text;
        if (title instanceof String) {
            text = (String) title;
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        this.setMessage(text);
    }

    /**
     * Finishes without hiding vCover first, unlike the close-icon path.
     */
    public final void close() {
        this.finish();
    }

    /**
     * The divider and the button row are shown or hidden together, so there is never a divider
     * without buttons.
     */
    public final void setFooterVisible(boolean isVisible) {
        ((ActivityGlobalDialogBinding) this.getBinding()).btnLayoutDivider.setVisibility(isVisible ? 0 : 8);
        ((ActivityGlobalDialogBinding) this.getBinding()).btnLayout.setVisibility(isVisible ? 0 : 8);
    }

    // Routes the close click through the registered click aspect.
    @KeepAnnotation2(
        keepName = "initView$lambda$0"
    )
    private static final void initView$lambda$0(GlobalDialogActivity activity, View view) {
        // The double-checked lock ensures the AopMethodInfo is built once, even if clicks arrive
        // on several threads. Later calls skip the lock because get() is non-null.
        try {
            TargetHolder joinPoint = GlobalDialogActivity.titleBtnJoinPoint;
            if (joinPoint.get() == null) {
                synchronized (joinPoint) {
                    if (joinPoint.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", GlobalDialogActivity.class, "initView$lambda$0",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{GlobalDialogActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new InitViewHandler2(), false);
                        joinPoint.set(methodInfo);
                    }
                }
            }
            // The arguments are passed in the order declared in setParamClasses. The second
            // argument to invoke is null because the method is static and has no receiver.
            joinPoint.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable undeclared$) {
            // The call to rethrow$ rethrows anything thrown by the invoker unchanged, checked
            // exceptions included, without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    // Routes the left button click through the registered click aspect.
    @KeepAnnotation2(
        keepName = "setLeftBtn$lambda$2"
    )
    private static final void setLeftBtn$lambda$2(GlobalDialogActivity.ClickListener clickListener, GlobalDialogActivity activity, View view) {
        try {
            TargetHolder joinPoint = GlobalDialogActivity.leftBtnJoinPoint;
            if (joinPoint.get() == null) {
                synchronized (joinPoint) {
                    if (joinPoint.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", GlobalDialogActivity.class, "setLeftBtn$lambda$2",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{GlobalDialogActivity.ClickListener.class, GlobalDialogActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new LeftBtnClickInvoker(), false);
                        joinPoint.set(methodInfo);
                    }
                }
            }
            joinPoint.get().invoke(new Object[]{clickListener, activity, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Routes the right button click through the registered click aspect.
    @KeepAnnotation2(
        keepName = "setRightBtn$lambda$3"
    )
    private static final void setRightBtn$lambda$3(GlobalDialogActivity.ClickListener clickListener, GlobalDialogActivity activity, View view) {
        try {
            TargetHolder joinPoint = GlobalDialogActivity.rightBtnJoinPoint;
            if (joinPoint.get() == null) {
                synchronized (joinPoint) {
                    if (joinPoint.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", GlobalDialogActivity.class,
                                "setRightBtn$lambda$3",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{GlobalDialogActivity.ClickListener.class, GlobalDialogActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RightBtnClickInvoker(), false);
                        joinPoint.set(methodInfo);
                    }
                }
            }
            joinPoint.get().invoke(new Object[]{clickListener, activity, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T makes the compiler accept throwing any Throwable without declaring
     * it. The RuntimeException return type exists only so callers can write "throw rethrow$(...)"
     * and end the method.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sets the defaults used before initIntentData runs: FALSE for closeAfterClick and 17 (center)
     * for gravity.
     */
    public GlobalDialogActivity() {
        this.closeAfterClick = Boolean.FALSE;
        this.gravity = 17;
    }

    public static final class Companion {
        /**
         * The marker is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each set mask bit replaces one omitted argument: 2 sets customLayout, 16 leftBtnText, 32
         * rightBtnText and 256 serviceParam to null, 64 sets gravity to 17 and 128 sets
         * closeAfterClick to FALSE. For example, mask 48 launches with no buttons' text and keeps
         * the other values. context, msg and title have no default bit.
         */
        public static void start$default(GlobalDialogActivity.Companion companion, Context context, Integer customLayout, String msg, String title, String leftBtnText, String rightBtnText, Integer gravity, Boolean closeAfterClick, String serviceParam, int mask, Object marker) {
            if ((mask & 2) != 0) {
                customLayout = null;
            }

            if ((mask & 16) != 0) {
                leftBtnText = null;
            }

            if ((mask & 32) != 0) {
                rightBtnText = null;
            }

            if ((mask & 64) != 0) {
                gravity = 17;
            }

            if ((mask & 128) != 0) {
                closeAfterClick = Boolean.FALSE;
            }

            if ((mask & 256) != 0) {
                serviceParam = null;
            }

            companion.start(context, customLayout, msg, title, leftBtnText, rightBtnText, gravity, closeAfterClick, serviceParam);
        }

        /**
         * msg and title must be non-null. initIntentData also rejects them if missing, so both
         * ends enforce it.
         */
        public final void start(@NonNull Context context, @LayoutRes @Nullable Integer customLayout, @NonNull String msg, @NonNull String title, @Nullable String leftBtnText, @Nullable String rightBtnText, @Nullable Integer gravity, @Nullable Boolean closeAfterClick, @Nullable String serviceParam) {
            Intrinsics.checkNotNullParameter(context, AppPaths4.get("", ""));
            Intrinsics.checkNotNullParameter(msg, AppPaths4.get("", ""));
            Intrinsics.checkNotNullParameter(title, AppPaths4.get("", ""));
            Intent intent = new Intent(context, GlobalDialogActivity.class);
            intent.putExtra(AppPaths4.get("", ""), msg);
            intent.putExtra(AppPaths4.get("", ""), title);
            intent.putExtra(AppPaths4.get("", ""), leftBtnText);
            intent.putExtra(AppPaths4.get("", ""), rightBtnText);
            intent.putExtra(AppPaths4.get("", ""), gravity);
            intent.putExtra(AppPaths4.get("", ""), closeAfterClick);
            intent.putExtra(AppPaths4.get("", ""), serviceParam);
            // Leaving the extra out when customLayout is null makes initIntentData read 0 and
            // store null.
            if (customLayout != null) {
                intent.putExtra(AppPaths4.get("", ""), customLayout.intValue());
            }

            context.startActivity(intent);
        }

        public Companion() {
        }
    }

    /**
     * Receives the dialog as a plain Activity plus the clicked view, which may be null.
     */
    public interface ClickListener {
        void onClick(@NonNull Activity activity, @Nullable View view);
    }
}
