/*
 * A centered dialog built on a data-binding base, with an optional title, a message area that can
 * be replaced by a custom layout through a view stub, a left and a right button, and a close icon.
 * Each setter changes views on the binding and returns the same dialog, so calls can be chained.
 * Each click on the close icon, left button or right button goes to a static wrapper. The wrapper
 * lazily builds one shared AopMethodInfo for that click kind, under double-checked locking on a
 * static TargetHolder, and invokes it with the click's arguments. The static Default helpers fill
 * in omitted arguments from a bit mask before calling the full setter.
 */
package cn.com.cynoro.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewStubProxy;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.databinding.ToolDialogCommonCenterBinding;

import app.core.AopMethodInfo;
import app.core.BindingDialog;
import app.core.ConstructorMarker;
import app.core.DensityUtils;
import app.core.InitClickInvoker;
import app.core.KeepAnnotation2;
import app.core.LeftClickInvoker;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.Overloads;
import app.core.RightClickInvoker;
import app.core.StringDecoder;
import app.core.TargetHolder;

import org.json.JSONException;

public class TestCommonCenterDialog extends BindingDialog<ToolDialogCommonCenterBinding> {
    /**
     * Receives the dialog and the clicked view; it may throw JSONException, and the click wrappers
     * pass that out unchanged through sneakyThrow.
     */
    public interface ClickListener {
        void onClick(@NonNull2 Dialog dialog, @Nullable2 View v) throws JSONException;
    }

    /**
     * The holders are static, so every dialog instance shares them. Each one caches a single
     * AopMethodInfo for its click kind, created on the first click of that kind.
     */
    public static final TargetHolder rightClickHolder = new TargetHolder();
    public static final TargetHolder initClickHolder = new TargetHolder();
    public static final TargetHolder leftClickHolder = new TargetHolder();

    /**
     * Dismisses the given dialog; it is static, so the instance is passed in explicitly.
     */
    @KeepAnnotation2(keepName = "")
    public static final void onCloseClick(TestCommonCenterDialog dialog, View v) {
        dialog.dismiss();
    }

    @KeepAnnotation2(keepName = "_init_$lambda$0")
    private static final void _init_$lambda$0(TestCommonCenterDialog dialog, View view) {
        // Close-icon click path, called from the listener set in the constructor.
        try {
            TargetHolder holder = initClickHolder;
            // The unlocked check skips the lock once the info exists. The second check inside the
            // lock stops two threads that raced past the first check from both building and
            // setting an info.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_TestCommonCenterDialog$Invoke755d2b51b90758398443d3a129242b12",
                                TestCommonCenterDialog.class, "",
                                "", true, null);
                        // Aspect classes are named as strings, so the tracker class is not
                        // referenced directly here.
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // The arg classes must match the order of the array passed to invoke
                        // below: the dialog first, then the view.
                        methodInfo.setArgClasses(new Class[]{TestCommonCenterDialog.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        // The invoker is the target this method info delegates to when invoked.
                        methodInfo.setInvoker(new InitClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // Invokes the cached info with the same dialog and view order declared above; the
            // second argument is passed as null.
            holder.get().invoke(new Object[]{dialog, view}, null);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * AOP 埋点
     * @param v View
     */
    @KeepAnnotation2(keepName = "")
    public static final void leftBtnAop(ClickListener clickListener,
                                        TestCommonCenterDialog dialog,
                                        View v) throws JSONException {
        // Only forwards to the caller's listener; any JSONException it throws propagates.
        clickListener.onClick(dialog, v);
    }

    @KeepAnnotation2(keepName = "setLeftBtn$lambda$1")
    private static final void setLeftBtn$lambda$1(ClickListener clickListener, TestCommonCenterDialog dialog, View view) {
        try {
            // Same lazy, double-checked setup as the close path, but with three arguments: the
            // listener comes first, then the dialog, then the view.
            TargetHolder holder = leftClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_TestCommonCenterDialog$Invokeeca42bb6d9c946af6dee74f941694626",
                                TestCommonCenterDialog.class, "setLeftBtn$lambda$1",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{ClickListener.class, TestCommonCenterDialog.class, View.class});
                        // Only the listener argument has a name; the other two names are empty.
                        methodInfo.setArgNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new LeftClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // Each click rebuilds only the argument array; the method info itself is shared by all
            // left-button clicks on all dialogs.
            holder.get().invoke(new Object[]{clickListener, dialog, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * AOP 埋点
     * @param v View
     */
    @KeepAnnotation2(keepName = "")
    public static final void rightBtnAop(ClickListener clickListener,
                                         TestCommonCenterDialog dialog,
                                         View v) throws JSONException {
        clickListener.onClick(dialog, v);
    }

    @KeepAnnotation2(keepName = "setRightBtn$lambda$2")
    private static final void setRightBtn$lambda$2(ClickListener clickListener, TestCommonCenterDialog dialog, View view) {
        try {
            // Mirrors the left-button path, with its own holder and RightClickInvoker, so the two
            // buttons never share a cached info.
            TargetHolder holder = rightClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("cn_com_cynoro_tool_dialog_TestCommonCenterDialog$Invoke508006363701772d01346320124fedc6",
                                TestCommonCenterDialog.class, "setRightBtn$lambda$2",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{ClickListener.class, TestCommonCenterDialog.class, View.class});
                        methodInfo.setArgNames(new String[]{"$clickListener", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RightClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{clickListener, dialog, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and does nothing at runtime. The
        // throwable is rethrown as is, even though no checked exception is declared.
        throw (T) thrown;
    }

    /**
     * Bit 4 of i2 marks the third value argument, bool, as omitted, and it then defaults to TRUE.
     * For example, the two-argument setRightBtnRes passes null with mask 4: 4 & 4 is non-zero, so
     * bool becomes TRUE. Any non-null obj throws before any defaulting.
     */
    public static TestCommonCenterDialog setRightBtnResDefault(TestCommonCenterDialog testCommonCenterDialog, int i, ClickListener clickListener, Boolean bool, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode("",
                    ""));
        }
        if ((i2 & 4) != 0) {
            bool = Boolean.TRUE;
        }
        return testCommonCenterDialog.setRightBtnRes(i, clickListener, bool);
    }

    /**
     * Same defaulting as setRightBtnResDefault, for a String title: with bit 4 set in i, bool
     * becomes TRUE before setRightBtn is called.
     */
    public static TestCommonCenterDialog setRightBtnDefault(TestCommonCenterDialog testCommonCenterDialog, String str, ClickListener clickListener, Boolean bool, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode("",
                    ""));
        }
        if ((i & 4) != 0) {
            bool = Boolean.TRUE;
        }
        return testCommonCenterDialog.setRightBtn(str, clickListener, bool);
    }

    /**
     * No custom message view.
     */
    @Overloads
    public TestCommonCenterDialog(@NonNull2 Context context) {
        // Passing null keeps the built-in message text visible and inflates nothing.
        this(context, null);
    }

    public TestCommonCenterDialog(Context context, Integer customMessageLayoutRes, int mask, ConstructorMarker marker) {
        // Bit 2 of mask marks the layout argument as omitted, so it becomes null. With mask 2 the
        // result is null; with mask 0 the given value is used.
        this(context, (mask & 2) != 0 ? null : customMessageLayoutRes);
    }

    /**
     * For a custom message view.
     */
    @Overloads
    public TestCommonCenterDialog(
            @NonNull2 Context context, @LayoutRes @Nullable2 Integer customMessageLayoutRes) {
        // mask 24: the two nulls before it take their defaults
        super(context, R.layout.tool_dialog_common_center, Integer.valueOf(DensityUtils.dp(300.0F)), null, null, 24, null);
        // A custom layout replaces the built-in message, so secondaryText is hidden before the
        // stub is inflated.
        if (customMessageLayoutRes != null) {
            getBinding().secondaryText.setVisibility(View.GONE);
            inflateCustomLayout(customMessageLayoutRes);
        } else {
            getBinding().secondaryText.setVisibility(View.VISIBLE);
        }
        // The close icon goes through the tracked wrapper rather than dismissing directly.
        getBinding().closeIcon.setOnClickListener(v -> _init_$lambda$0(this, v));
    }

    @NonNull2
    public final TestCommonCenterDialog setMessage(@NonNull2 String message) {
        // Has no visible effect when a custom message layout was given, since secondaryText is
        // GONE in that case.
        getBinding().secondaryText.setText(message);
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setMessageColor(@ColorRes int color) {
        getBinding().secondaryText.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setMessageGravity(int gravity) {
        getBinding().secondaryText.setGravity(gravity);
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setMessageRes(
            @StringRes int message) {
        return setMessage(getContext().getString(message));
    }

    @Override
    public void setTitle(@Nullable2 CharSequence title) {
        // Only a plain String carries over into the title view. Other CharSequence types and null
        // become an empty string, which hides the title; for example, setTitle(null) leads to
        // setTitleText(""), and tertiaryText is set to GONE.
        super.setTitle(title);
        String titleAsString = null;
        if (title instanceof String) {
            titleAsString = (String) title;
        }
        setTitleText(titleAsString == null ? "" : titleAsString);
    }

    @NonNull2
    public final TestCommonCenterDialog setTitleText(@NonNull2 String titleText) {
        // An empty title hides the view instead of showing a blank line; the stale text stays set
        // but is not shown.
        if (TextUtils.isEmpty(titleText)) {
            getBinding().tertiaryText.setVisibility(View.GONE);
        } else {
            getBinding().tertiaryText.setVisibility(View.VISIBLE);
            getBinding().tertiaryText.setText(titleText);
        }
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setTertiaryTextRes(@StringRes int tertiaryText) {
        return setTitleText(getContext().getString(tertiaryText));
    }

    @NonNull2
    public final TestCommonCenterDialog setLeftBtn(@NonNull2 String title, @NonNull2 ClickListener clickListener) {
        // titleText serves as the left button; each call replaces both its text and its click
        // listener.
        getBinding().titleText.setText(title);
        getBinding().titleText.setOnClickListener(view -> setLeftBtn$lambda$1(clickListener, this, view));
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setLeftBtnRes(@StringRes int title, @NonNull2 ClickListener clickListener) {
        return setLeftBtn(getContext().getString(title), clickListener);
    }

    @NonNull2
    public final TestCommonCenterDialog setButtonBarVisible(boolean visible) {
        // The divider and contentLayout are always shown or hidden together.
        getBinding().divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        getBinding().contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setLeftBtnVisible(boolean visible) {
        getBinding().titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setLeftBtnTextColor(@ColorRes int color) {
        getBinding().titleText.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setRightBtn(@NonNull2 String title, @NonNull2 ClickListener clickListener, @Nullable2 Boolean fontNormal) {
        getBinding().primaryText.setText(title);
        getBinding().primaryText.setOnClickListener(view -> setRightBtn$lambda$2(clickListener, this, view));
        // A non-empty right title shows both buttons and gives the left one its half-width
        // background. An empty title hides the right button and switches the left one to the
        // single-button background.
        if(!TextUtils.isEmpty(title)) {
            getBinding().titleText.setBackgroundResource(R.drawable.tool_bg_common_center_dialog_left);
            getBinding().primaryText.setVisibility(View.VISIBLE);
            // Only an explicit FALSE resets the font; null and TRUE keep the current typeface. The
            // Default helpers pass TRUE, so they never reset it.
            if(Boolean.FALSE.equals(fontNormal)){
                // A NORMAL-style typeface is derived from the current one, and invalidate requests
                // a redraw with it.
                getBinding().primaryText.setTypeface(Typeface.create(getBinding().primaryText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                getBinding().primaryText.invalidate();
            }
        } else {
            getBinding().titleText.setBackgroundResource(R.drawable.tool_bg_common_center_dialog_single);
            getBinding().primaryText.setVisibility(View.GONE);
        }
        return this;
    }


    @NonNull2
    public final TestCommonCenterDialog setRightBtnRes(@StringRes int title,
                                                       @NonNull2 ClickListener clickListener,
                                                       @Nullable2 Boolean fontNormal) {
        return setRightBtn(getContext().getString(title), clickListener, fontNormal);
    }

    /** setRightBtnRes with fontNormal left at its default, for Kotlin callers. */
    @NonNull2
    public final TestCommonCenterDialog setRightBtnRes(@StringRes int title, @NonNull2 ClickListener clickListener) {
        // Passes null for fontNormal with mask 4, so the helper replaces the null with TRUE.
        return setRightBtnResDefault(this, title, clickListener, null, 4, null);
    }

    @NonNull2
    public final TestCommonCenterDialog setRightBtnTextColor(@ColorRes int color) {
        getBinding().primaryText.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setRightBtnVisible(boolean visible) {
        getBinding().primaryText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public final TestCommonCenterDialog setCloseVisible(boolean visible) {
        getBinding().closeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


    @NonNull2
    public final TestCommonCenterDialog setHeaderTitleRes(@StringRes int title) {
        // frameLayout is hidden first; the title is then shown or hidden by setTitleText,
        // depending on whether the resolved string is empty.
        getBinding().frameLayout.setVisibility(View.GONE);
        return setTitleText(getContext().getString(title));
    }


    public final void inflateCustomLayout(@LayoutRes @Nullable2 Integer resource) {
        // A null resource leaves the message area as it is.
        if (resource != null) {
            ViewStubProxy viewStubProxy = getBinding().messageStub;
            ViewStub viewStub = viewStubProxy.getViewStub();
            if(viewStub!=null){
                viewStub.setLayoutResource(resource);
            }
            // The stub is read again rather than reused. After the first inflation the proxy's
            // getViewStub returns null, so a second call to this method inflates nothing.
            viewStub = viewStubProxy.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
        }
    }
}
