/*
 * Provides a form view with SSID and password fields that can fill in the SSID of the connected
 * Wi-Fi network until the user types one. While needReturnCurrentWifi is set, Bus events about the
 * Wi-Fi name or state lead to a posted permission request. The result comes from an activity
 * result launcher on API 31 and up, or from PermissionRequester below that, and feeds
 * refreshSsidIfNeeded and then updateCurrentSsid. That method reads the SSID from WifiUtils, or
 * from GetCurrentWifiUtil when that is empty, and posts a differing value to the main handler,
 * where notifySsidChanged writes it and clears the flag. The settingSsid flag keeps writes made by
 * code from being treated as user edits, and the two icon clicks run through lazily built
 * interception targets.
 */
package tordetia;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.core.AopMethodInfo;
import app.core.Bus;
import app.core.Checks;
import app.core.DefaultConstructorMarker;
import app.core.JvmOverloads;
import app.core.KeepName;
import app.core.Lazy;
import app.core.LazyFactory;
import app.core.LocalText;
import app.core.NotNull;
import app.core.Nullable;
import app.core.PasswordToggleAdvice;
import app.core.PermissionRequester;
import app.core.RefreshClickAdvice;
import app.core.SimpleTextWatcher;
import app.core.StringsKt;
import app.core.Subscribe;
import app.core.TargetHolder;
import app.core.WifiNameEvent;
import app.core.WifiStateEvent;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.GetCurrentWifiUtil;
import cn.com.cynoro.tool.utils.WifiUtils;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetLayoutWifiInputBinding;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public final class WifiInputView extends FrameLayout {
    /**
     * Static, so every instance shares them; each holder caches the method info for one icon
     * click, built on the first click by the matching dispatch method below.
     */
    public static final TargetHolder passwordToggleAop = new TargetHolder();
    public static final TargetHolder refreshClickAop = new TargetHolder();
    public final String logTag;
    /**
     * Starts true and gates auto-fill. It is cleared when the user edits the SSID or once a system
     * SSID has been applied, after which updateCurrentSsid and requestPermissionIfEnabled only
     * log. setNeedReturnCurrentWifi can set it again.
     */
    public boolean needReturnCurrentWifi;
    @NotNull
    public final Lazy wifiUtil;
    public ConfignetLayoutWifiInputBinding binding;
    /**
     * Created on first use; each view owns its own Handler on the main looper, so clearing it on
     * attach and detach drops only this view's pending SSID posts.
     */
    @NotNull
    public final Lazy mainHandler;
    /**
     * True only while setSsidText writes the field, so the text watcher returns before clearing
     * needReturnCurrentWifi or notifying the listener.
     */
    public boolean settingSsid;
    /**
     * Both launchers are registered only on API 24 and up and stay null below that;
     * requestPermissions uses permissionLauncher only on API 31 and up, where it has always been
     * registered.
     */
    public ActivityResultLauncher<Intent> startActivityLauncher;
    public ActivityResultLauncher<String[]> permissionLauncher;
    @Nullable
    public OnWifiSsidChangedListener ssidListener;
    /**
     * Receives SSIDs from both user edits and auto-fill, plus clicks on the refresh icon.
     */
    public interface OnWifiSsidChangedListener {
        void onWifiChanged(@Nullable String ssid);
        void onRefreshRequested();
    }

    @JvmOverloads
    public WifiInputView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Passes mask 4, so the masked constructor replaces the style attribute with 0.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public WifiInputView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, defStyleAttr);
        Object owner = context;
        this.logTag = WifiInputView.class.getName();
        this.needReturnCurrentWifi = true;
        this.mainHandler = LazyFactory.lazy(() -> createMainHandler());
        this.wifiUtil = LazyFactory.lazy(() -> createWifiUtil());
        // Inflates the layout attached to this FrameLayout; the listeners below need the binding
        // to exist.
        this.binding = (ConfignetLayoutWifiInputBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.confignet_layout_wifi_input, this, true);
        this.binding.pwdEyeIcon.setOnClickListener(view -> _init_$lambda$2(this, view));
        this.binding.ssidChangedIcon.setOnClickListener(view -> _init_$lambda$3(this, view));
        this.binding.ssidInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Restores the hint whenever the field is emptied, before the settingSsid check,
                // so it also applies when code clears the field.
                if (editable == null || editable.length() == 0) {
                    ConfignetLayoutWifiInputBinding currentBinding = getBinding$p(WifiInputView.this);
                    currentBinding.ssidInput.setHint(context.getString(R.string.confignet_str_ssid_hint));
                }
                // Writes made by setSsidText stop here, so only real typing turns off auto-fill
                // and reaches the listener.
                if (isSettingSsid(WifiInputView.this)) {
                    return;
                }
                WifiInputView.this.disableReturnCurrentWifi();
                ULog.d(getLogTag(WifiInputView.this), "binding.tvWifiInputSsid afterTextChanged s:" + editable);
                OnWifiSsidChangedListener listener = getSsidListener(WifiInputView.this);
                if (listener != null) {
                    listener.onWifiChanged(String.valueOf(editable));
                }
            }
        });
        if (Build.VERSION.SDK_INT >= 24) {
            // Both branches cast the same context, which must be a FragmentActivity.
            // registerForActivityResult has to run before the activity reaches STARTED, so the
            // view must be constructed before then.
            ActivityResultCaller caller = (ActivityResultCaller) (!(context instanceof RxAppCompatActivity)
                    ? (FragmentActivity) owner : owner);
            this.startActivityLauncher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onStartActivityResult(result));
            this.permissionLauncher = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    map -> onPermissionsResult(this, map));
        }
    }

    public WifiInputView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask marks defStyleAttr as defaulted: with mask 4, 4 & 4 is nonzero and 0 is
        // used; with mask 0 the given value is kept.
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final GetCurrentWifiUtil getWifiUtil() {
        return (GetCurrentWifiUtil) this.wifiUtil.getValue();
    }
    private final Handler getMainHandler() {
        return (Handler) this.mainHandler.getValue();
    }
    public final void postCurrentSsid(final String ssid) {
       // The SSID is applied later on the main thread; notifySsidChanged checks the flag again at
       // that point, so a user edit made in between wins.
       getMainHandler().post(() -> notifySsidChanged(this, ssid));
    }
    public final void postPermissionRequest() {
       // Uses View.post rather than mainHandler, so clearing that handler on attach or detach does
       // not cancel this request.
       post(() -> requestPermissions(this));
    }
    public final void setSsidText(String ssid) {
        // The try/finally resets the flag even if setText throws; otherwise the watcher would
        // ignore every later user edit.
        this.settingSsid = true;
        try {
            this.binding.ssidInput.setText(ssid);
            // Moves the cursor after the last character; ssid must not be null because its length
            // is read.
            this.binding.ssidInput.setSelection(ssid.length());
        } finally {
            this.settingSsid = false;
        }
    }
    public final void refreshSsidIfNeeded(boolean permissionGranted) {
        // Only a grant starts a lookup; false leaves the field as it is.
        if (permissionGranted) {
        this.updateCurrentSsid();
        }
    }
    public final void updateCurrentSsid() {
        if (!this.needReturnCurrentWifi) {
            ULog.d(this.logTag, LocalText.decode("", ""));
            return;
        }
        // Compares the trimmed field text with the system SSID: a field reading Home against a
        // system SSID of Office differs, so Office is posted.
        final String current = this.getSSIDInput();
        final String currentSsid = WifiUtils.getCurrentSsid(getContext());
        ULog.d(this.logTag, "updateCurrentSSID sync:" + currentSsid + " old:" + current);
        if (currentSsid.length() > 0 && !Checks.areEqual(current, currentSsid)) {
            this.postCurrentSsid(currentSsid);
        } else if (currentSsid.length() <= 0) {
            try {
                // 动态获取 Context 的 Lifecycle
                Lifecycle lifecycle;
                Context context = getContext();

                // The lifecycle is passed to start together with the callback. Any exception from
                // the casts or the call is caught and printed, and the field stays unchanged.
                if (context instanceof RxAppCompatActivity) {
                    // 如果是 Activity 且继承自 RxAppCompatActivity，使用 Activity 的 Lifecycle
                    RxAppCompatActivity activity = (RxAppCompatActivity) context;
                    lifecycle = activity.getLifecycle();
                } else {
                    // 其他 FragmentActivity，使用它的 Lifecycle
                    FragmentActivity activity = (FragmentActivity) context;
                    lifecycle = activity.getLifecycle();
                }
                this.getWifiUtil().start(this.getContext(), new WifiUtils.ConnectCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        ULog.d(getLogTag(WifiInputView.this), "updateCurrentSSID onConnectResult isSuccess:" + isSuccess);
                    }

                    @Override
                    public void onError(String ssidResult) {
                        // The SSID arrives through onError, while onResult only logs. It is
                        // normalized and applied only when it is nonempty and differs from the
                        // field text read before the lookup.
                        final String normalized = WifiUtils.normalizeSsid(ssidResult);
                        ULog.d(getLogTag(WifiInputView.this), "updateCurrentSSID onResultSSID raw:" + ssidResult + " normalized:" + normalized);
                        if (normalized.length() != 0 && !Checks.areEqual(current, normalized)) {
                            applySsidUpdate(WifiInputView.this, normalized);
                        }
                    }
                }, lifecycle);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isNeedReturnCurrentWifi() {
        return this.needReturnCurrentWifi;
    }
    public final void setNeedReturnCurrentWifi(boolean needReturnCurrentWifi) {
        this.needReturnCurrentWifi = needReturnCurrentWifi;
    }
    public final void requestPermissionIfEnabled() {
        if (!this.needReturnCurrentWifi) {
            ULog.d(this.logTag, LocalText.decode("", ""));
        } else {
            this.postPermissionRequest();
        }
    }
    public final void disableReturnCurrentWifi() {
        this.needReturnCurrentWifi = false;
    }

    public final void setOnWifiSSidChangedListener(@Nullable OnWifiSsidChangedListener listener) {
        this.ssidListener = listener;
    }

    public final void setSSID(@NotNull String ssid) {
        this.setSsidText(ssid);
    }

    public final void setPassword(@NotNull String password) {
        // pwdInput is read twice, once as a TextView to set the text and once as an EditText to
        // put the cursor after the last character.
        TextView passwordText = this.binding.pwdInput;
        if (passwordText != null) {
            passwordText.setText(password);
        }

        EditText passwordInput = this.binding.pwdInput;
        if (passwordInput != null) {
            passwordInput.setSelection(password.length());
        }

    }

    @NotNull
    public final String getSSIDInput() {
        // Trims surrounding whitespace, so a field holding "  Home " reads as "Home" in every
        // comparison.
        return StringsKt.trim(this.binding.ssidInput.getText().toString()).toString();
    }

    @NotNull
    public final String getPasswordInput() {
        return StringsKt.trim(this.binding.pwdInput.getText().toString()).toString();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check avoids a second registration when the view is attached again.
        if (!Bus.getDefault().isRegistered(this)) {
            Bus.getDefault().register(this);
        }
        // Drops SSID updates posted before this attach.
        this.getMainHandler().removeCallbacksAndMessages((Object)null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (Bus.getDefault().isRegistered(this)) {
            // Unregisters so the bus stops delivering Wi-Fi events to a detached view.
            Bus.getDefault().unregister(this);
        }
        // Cancels pending SSID updates so that none reaches a detached view.
        this.getMainHandler().removeCallbacksAndMessages((Object)null);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onWifiNameChanged(@NotNull WifiNameEvent event) {
        // Both bus events arrive on the main thread and do the same thing: start a permission
        // request that ends in updateCurrentSsid.
        if (this.needReturnCurrentWifi) {
            this.requestPermissionIfEnabled();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onWifiStateChanged(@NotNull WifiStateEvent stateEvent) {
        if (this.needReturnCurrentWifi) {
            this.requestPermissionIfEnabled();
        }

    }

    /**
     * Results from startActivityLauncher are ignored.
     */
    public static final void onStartActivityResult(ActivityResult result) {
    }

    public static final String getLogTag(WifiInputView $this) {
        return $this.logTag;
    }

    public static final boolean isSettingSsid(WifiInputView $this) {
        return $this.settingSsid;
    }

    /**
     * Runs on the main thread through postCurrentSsid. The flag is cleared first so later lookups
     * stop, then the listener is told, and only then is the field written.
     */
    public static final void notifySsidChanged(WifiInputView $this, String ssid) {
        if ($this.needReturnCurrentWifi) {
            $this.disableReturnCurrentWifi();
            OnWifiSsidChangedListener listener = $this.ssidListener;
            if (listener != null) {
                listener.onWifiChanged(ssid);
            }
            $this.setSsidText(ssid);
        }
    }

    public static final void onPermissionsResult(WifiInputView $this, Map permissionResult) {
        String permission = LocalText.decode("", "");
        Boolean fallback = Boolean.FALSE;
        // This callback exists only on API 24 and up, where Map.getOrDefault is available. The
        // FALSE default treats a missing key as denied. Only a grant of the first key starts a
        // lookup, because refreshSsidIfNeeded ignores false.
        if (((Boolean) permissionResult.getOrDefault(permission, fallback)).booleanValue()) {
            $this.refreshSsidIfNeeded(true);
        } else if (((Boolean) permissionResult.getOrDefault(LocalText.decode("", ""), fallback)).booleanValue()) {
            $this.refreshSsidIfNeeded(false);
        } else {
            $this.refreshSsidIfNeeded(false);
        }

    }

    public static final void applySsidUpdate(WifiInputView $this, String ssid) {
        $this.postCurrentSsid(ssid);
    }

    public static final void requestPermissions(WifiInputView $this) {
        if (Build.VERSION.SDK_INT >= 31) {
            // 0 is PackageManager.PERMISSION_GRANTED. When the checked permission is missing, both
            // permissions are requested and the answer arrives in onPermissionsResult; otherwise
            // the lookup starts at once.
            if (ContextCompat.checkSelfPermission($this.getContext(), LocalText.decode("", "")) != 0) {
                ActivityResultLauncher<String[]> launcher = $this.permissionLauncher;
                launcher.launch(new String[]{LocalText.decode("", ""), LocalText.decode("", "")});
            } else {
                $this.refreshSsidIfNeeded(true);
            }
        } else {
            // Below API 31 the request runs through PermissionRequester, which emits a Boolean to
            // ConnectResultConsumer and then to refreshFromPermission; the context must be a
            // FragmentActivity.
            String[] permissions = {LocalText.decode("", ""), LocalText.decode("", "")};
            Context context = $this.getContext();
            FragmentActivity activity = (FragmentActivity) context;
            new PermissionRequester(activity)
                    .request(Arrays.copyOf(permissions, 2))
                    .subscribe(new ConnectResultConsumer($this));

        }

    }

    public static final void refreshFromPermission(WifiInputView view, boolean granted) {
        view.refreshSsidIfNeeded(granted);
    }

    public static final ConfignetLayoutWifiInputBinding getBinding$p(WifiInputView $this) {
        return $this.binding;
    }

    public static final GetCurrentWifiUtil createWifiUtil() {
        return new GetCurrentWifiUtil();
    }

    public static final OnWifiSsidChangedListener getSsidListener(WifiInputView $this) {
        return $this.ssidListener;
    }

    public static final Handler createMainHandler() {
        return  new Handler(Looper.getMainLooper());
    }

    @KeepName(keepName = "")
    public static final void _init_$lambda$2$$b7475f2ac8ac0c55fe1a3ffe62f81849$$AndroidAOP(WifiInputView $this, View view) {
        // Selected means the password is shown: each click flips the state, then picks the plain
        // or masked transformation to match.
        ImageView toggle = $this.binding.pwdEyeIcon;
        toggle.setSelected(!$this.binding.pwdEyeIcon.isSelected());
        if ($this.binding.pwdEyeIcon.isSelected()) {
            $this.binding.pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            $this.binding.pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        EditText passwordInput = $this.binding.pwdInput;
        CharSequence text = $this.binding.pwdInput.getText();
        // Keeps the cursor at the end after the transformation changes; a null text gives position
        // 0.
        passwordInput.setSelection(text != null ? text.length() : 0);
    }

    @KeepName(keepName = "")
    public static final void _init_$lambda$3$$b7475f2ac8ac0c55fe1a3ffe62f81849$$AndroidAOP(WifiInputView $this, View view) {
        // Refreshing is left to the listener; with no listener set, the click does nothing.
        OnWifiSsidChangedListener listener = $this.ssidListener;
        if (listener != null) {
            listener.onRefreshRequested();
        }
    }

    // Dispatches the password toggle click through the click tracking aspect
    @KeepName(keepName = "_init_$lambda$2")
    private static final void _init_$lambda$2(WifiInputView $this, View view) {
        // The method info is built once per class, using double-checked locking on the shared
        // holder; every click then invokes it with this view and the clicked view.
        try {
            TargetHolder holder = passwordToggleAop;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", WifiInputView.class, "",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamTypes(new Class[]{WifiInputView.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new PasswordToggleAdvice(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{$this, view}, null);
        } catch (Throwable thrown) {
            // Any throwable from the invocation, checked or not, is passed on unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Dispatches the refresh click through the click tracking aspect
    @KeepName(keepName = "_init_$lambda$3")
    private static final void _init_$lambda$3(WifiInputView $this, View view) {
        // Same scheme as the password toggle, with its own holder and RefreshClickAdvice as the
        // invoker.
        try {
            TargetHolder holder = refreshClickAop;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", WifiInputView.class, "",
                                "", true, null);
                        methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamTypes(new Class[]{WifiInputView.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RefreshClickAdvice(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{$this, view}, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause or
        // wrapping. The declared RuntimeException is never returned; it only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
