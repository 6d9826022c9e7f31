/*
 * Hosts a React Native device page. onCreate reads the page type, page mode and device from the
 * intent and builds a delegate whose host comes from ReactBundleManager for that page type. When
 * the delegate reports completion, it inflates the base layout and attaches the React root view.
 * Bus and UEventCenter subscriptions pass connection status, online state, socket data, permission
 * requests and device updates to the page, mostly through DeviceSocketBridge and filtered by
 * device id. Lifecycle callbacks report view states to the last React package, the DevicePageView.
 * Listeners are registered in onCreate and released in onDestroy, and the device, deviceView and
 * rnHost fields are shared state kept in step by info updates.
 */
package app.device.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.ReactViewState;

import app.device3.DeviceSocketBridge;
import app.device3.ReactBundleManager;

import cn.com.cynoro.arouter.bean.DeviceOnLineEvent;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.contants.WebSocketState;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.business.websocket.DeviceStatusManger;
import cn.com.cynoro.business.websocket.ToolExt;
import cn.com.cynoro.distribution.event.IUEventListener;
import cn.com.cynoro.distribution.event.UEventCenter;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.rn.AppReactActivity;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.rn.R;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.gyf.immersionbar.ImmersionBar;

import app.core.ArouterHelper;
import app.core.BundleHost;
import app.core.CommonDialogs;
import app.core.CompletionListener;
import app.core.CountryInfoEvent;
import app.core.DeviceConnectStatusEvent;
import app.core.DeviceInfoUpdateEvent;
import app.core.DevicePageView;
import app.core.AppPaths2;
import app.core.NonNull2;
import app.core.Permissions;
import app.core.PermissionRequestEvent;
import app.core.PushDeviceRemovedEvent;
import app.core.ReactDelegate2;
import com.facebook.react.ReactPackage;
import app.core.RemoveDeviceEvent;
import app.core.RequestPermissionTipsEvent;
import app.core.RnActivityDelegate;
import app.core.RnPageStarter;
import app.core.RnPaths2;
import app.core.SelectedIndexEvent;
import app.core.ShareSocialEvent;
import app.core.UriFileUtils;
import app.core.BaseReactActivityDelegate;
import org.greenrobot.eventbus.Subscribe;
import app.core.Bus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * rnPage
 */
public class DeviceReactActivity extends AppReactActivity implements IUEventListener {

    public String logTag = DeviceReactActivity.class.getName();

    /**
     * Package list of the page's React instance manager; the last entry is cast to DevicePageView
     * in onCreate, and onRemoveDeviceEvent removes that view from this list.
     */
    public List<ReactPackage> viewList;
    /**
     * Assigned only inside the completion callback and only on non-immersive pages, so it stays
     * null before the view is built and on immersive pages.
     */
    public ConstraintLayout errorLayout;
    /**
     * The permission tips views are looked up in the completion callback; updatePermissionTips
     * needs them, so tips events that arrive before completion cannot be shown.
     */
    public LinearLayout permissionTipsLayout;
    public TextView permissionTipsText;

    public boolean enabled = true;
    public BundleHost rnHost;
    public ReactDelegate2 reactRootHolder;
    /**
     * Set by createReactActivityDelegate; onCreate calls setCompletionListener on it right after
     * RnPageStarter.start, so that call must come first.
     */
    public BaseReactActivityDelegate reactDelegate;
    /**
     * Cache path built in onCreate: root dir, then the page type or a fallback segment, then two
     * more segments joined without a separator.
     */
    public String cacheDir;
    public DevicePageView deviceView;
    public View contentView;

    /**
     * pageType picks the bundle loaded from ReactBundleManager; pageMode decides whether a pushed
     * removal closes the page and whether a toast is shown.
     */
    public String pageType;
    public String pageMode;
    /**
     * 1 portrait : 竖屏  2 landscape : 横屏
     */
    public int orientation;
    /**
     * Comes from the intent and is replaced by DeviceInfoUpdateEvent; while it is null, most
     * device handlers return early.
     */
    public HomeDevice device;
    public Dialog permissionDialog = null;
    public ReactRootView reactRootView;
    /**
     * Boxed flag set in onCreate, true when pageType equals one of two keys; it is unboxed later,
     * so it must be set before the completion callback or onReceiveEvent runs.
     */
    public Boolean immersive;

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the activity reaches STARTED; the share-email flow uses it, and results go to
     * onStartActivityResult.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onStartActivityResult(result));

    /**
     * 通过 getReactNativeHost() 加载页面
     */
    @Override
    public BaseReactActivityDelegate createReactActivityDelegate() {
        // The anonymous delegate captures pageMode and pageType when it is built, so it must be
        // created after onCreate has read them from the intent.
        reactDelegate = new RnActivityDelegate(this, pageMode, pageType) {
            @Override
            public ReactNativeHost getReactNativeHost() {
                // Each call resolves the host again through the manager for the current pageType.
                return ReactBundleManager.Companion.getInstance().loadBundle(pageType, DeviceReactActivity.this);
            }


            @Nullable
            @Override
            public Bundle getLaunchBundle() {
                // Launch options are rebuilt on every call, so they show the device as it is at
                // that moment.
                return createLaunchBundle();
            }
        };
        return reactDelegate;
    }

    @NonNull2
    public final Bundle createLaunchBundle() {
        // A nested bundle under a key in the intent extras; it is null when there are no extras or
        // the key is absent, and buildDefaultBundle receives that null.
        Bundle rnBundle = getIntent().getExtras() != null ? getIntent().getExtras().getBundle(RnPaths2.getText("", "")) : null;
        Bundle bundle = ReactBundleManager.Companion.buildDefaultBundle(rnBundle);
        if (device != null) {
            // The current device is serialized to JSON so the page gets it; onPushDeviceRemoved
            // reads an id back out of this same bundle.
            bundle.putString(RnPaths2.getText("", ""), GsonUtils.formatString(device));
        }
        ULog.d(logTag, RnPaths2.getText("", "") + bundle);
        return bundle;
    }

    /**
     * The first call resets the flags to visible, and the second call replaces them with
     * hide-navigation plus immersive-sticky, so the navigation bar hides and only returns briefly
     * after a swipe.
     */
    public void applyImmersiveMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    public DeviceReactActivity() {
    }

    public final void onStartActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        ULog.d(this.logTag, RnPaths2.getText("", "") + resultCode);
        if (result.getResultCode() == Activity.RESULT_OK) {
            result.getData();
        }
    }

    /**
     * The flag DeviceSocketBridge.containsZero derives from grantResults is treated as having the
     * permission. The tips update runs before the try block; failures from the callback or the
     * dialog are swallowed, and the method always reports the request as handled.
     */
    public final boolean onPermissionResult(PermissionRequestEvent event, int i, String[] permissions, int[] grantResults) {
        boolean status = DeviceSocketBridge.INSTANCE.containsZero(grantResults);
        onRequestPermissionTipsEvent(new RequestPermissionTipsEvent(event.getName(), event.getDesc(), status));
        try {
            event.getCallback().invoke(status);
            if (!status) {
                // The settings dialog appears only after a refusal, so the user can grant the
                // permission by hand.
                showPermissionDialog(event.getName(), event.getDesc());
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * A two-button dialog: the refuse button does nothing, and the setting button opens this app's
     * details page in system settings. The dialog is kept in permissionDialog.
     */
    public final void showPermissionDialog(String permName, String permDesc) {
        final int refuse = R.string.refuse;
        final int setting = R.string.setting;
        permissionDialog = CommonDialogs.Companion.showTwoButtonDialog(DeviceReactActivity.this, permName, permDesc, refuse, setting, R.color.tool_colorPrimary, new CommonDialogs.Companion.DialogCallback() {
            @Override
            public void onPositive() {
                Permissions.companion.openAppDetailsSettings(DeviceReactActivity.this);
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Sends text to a host chosen by language, not by pageType. The bundle name is the language
     * code wrapped by two key segments, so code "en" gives prefix + "en" + suffix. If the service
     * is missing or returns an empty code, nothing is sent.
     */
    public final void sendEventToRn(String text) {
        ICynoRoService service = (ICynoRoService) ArouterHelper.Companion
                .getInstance().navigateToObject(AppHolder.Companion.getAppContext(), RnPaths2.getText("", ""));
        String languageEn = "";
        if (service != null) {
            languageEn = service.getLanguageCode();
        }

        if (TextUtils.isEmpty(languageEn)) {
            return;
        }
        BundleHost host = ReactBundleManager.Companion.getInstance().loadBundle(RnPaths2.getText("", "") + languageEn + RnPaths2.getText("", ""), this);
        host.getDeviceModule().getPageView().sendEvent(text);
    }

    @Override
    public void onBackPressed() {
        // When the intent asks for it, the page just finishes and skips back handling in React
        // Native.
        boolean needClear = getIntent() != null && getIntent().getBooleanExtra(RnPaths2.getText("", ""), false);
        if (needClear) {
            finish();
            return;
        }
        ReactNativeHost host = getReactNativeHost();
        // With a live React instance, back presses go to React Native, which decides whether to
        // leave; otherwise the default activity behaviour applies.
        if (host != null && host.hasInstance()) {
            host.getReactInstanceManager().onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isConnected = DeviceStatusManger.Companion.getInstance().isConnected();
        // Stores Android's value, so 1 means portrait and 2 means landscape; in landscape, a
        // disconnected state hides the error layout, and portrait leaves its visibility as it was.
        orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // the error layout only exists on non-immersive pages once the view is built
            if (!isConnected && errorLayout != null) {
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryInfoWithPinyinEvent(CountryInfoEvent event) {
        // Delivered on the main thread to the page view of the current page-type host.
        ReactBundleManager.Companion.getInstance().loadBundle(pageType, this).getDeviceModule().getPageView().resultToRnCountryInfo(event);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyImmersiveMode(this);
        // Binds this activity as a UEventCenter listener so onReceiveEvent gets socket events;
        // onDestroy unbinds it with the same key.
        UEventCenter.INSTANCE.onBindEvent(true, this, RnPaths2.getText("", ""));
        Bus.getDefault().register(this);

        pageType = getIntent().getStringExtra(RnPaths2.getText("", ""));
        // The manager's bundle name is set before any loadBundle call in this activity.
        ReactBundleManager.Companion.getInstance().setBundleName(pageType);
        pageMode = getIntent().getStringExtra(RnPaths2.getText("", ""));
        device = (HomeDevice) getIntent().getSerializableExtra(RnPaths2.getText("", ""));
        // The page-type extra is required; without it this line throws a NullPointerException.
        immersive = pageType.equals(RnPaths2.getText("", "")) || pageType.equals(RnPaths2.getText("", ""));

        // This call creates reactDelegate, which the next lines use, so the order matters.
        RnPageStarter.start(this, RnPaths2.getText("", ""), createReactActivityDelegate(), AppReactActivity.class);

        // Used as the top padding of the error layout, so its content starts below the bar.
        int statusBarHeight = ReactBundleManager.Companion.getInstance().getActionBarSize(this);
        // setContentView happens only here, so layout views are null until the delegate completes.
        reactDelegate.setCompletionListener(new CompletionListener() {
            @Override
            public void onComplete() {
                ReactRootView reactRootView = reactDelegate.getHost().getRootView();
                setContentView(R.layout.rn_activity_base_view);
                FrameLayout rootValue = (FrameLayout) findViewById(R.id.react_native_root);
                permissionTipsLayout = (LinearLayout) findViewById(R.id.layout_permission_tips);
                permissionTipsText = (TextView) findViewById(R.id.tv_permission_tips);

                rootValue.addView(reactRootView);
                if (!immersive) {
                    errorLayout = findViewById(R.id.cl_service_connect_error);
                    errorLayout.setPadding(0, statusBarHeight, 0, 0);
                    if (device != null) {
                        boolean onLine = HomeDevice.Companion.isDeviceOnLine(device.getOnLineState());
                        DeviceOnLineEvent event = new DeviceOnLineEvent(onLine, device);
                        // Replays the device's stored online state through the normal handler, so
                        // the page starts with the current socket state.
                        onDeviceOnLineEvent(event);
                    }
                }
            }
        });

        // The saved state is not passed on, so the base class always starts fresh.
        super.onCreate(null);


        // Example: pageType "abc" gives root/abc/ followed by the two joined segments; an empty
        // pageType uses the fallback segment.
        cacheDir = AppPaths2.INSTANCE.getRootDir() +
                File.separator +
                (TextUtils.isEmpty(pageType) ? RnPaths2.getText("", "") : pageType) + File.separator +
                RnPaths2.getText("", "") +
                RnPaths2.getText("", "");

        if (immersive) {
            // Only immersive pages get a white status bar with dark icons and content fitted to
            // the system windows.
            ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        }

        rnHost = ReactBundleManager.Companion.getInstance().loadBundle(pageType, this);
        viewList = rnHost.getReactInstanceManager().getPackages();

        // Requires the last package of the instance manager to be a DevicePageView; otherwise this
        // cast throws.
        deviceView = (DevicePageView) viewList.get(viewList.size() - 1);
        deviceView.setDevice(device);
        rnHost.setDevice(device);

        // If the bundle language differs from the app's current language, a switch dialog is
        // shown.
        if (!ReactBundleManager.Companion.getInstance().getLanguage().equals(AppHolder.Companion.getCurrentLanguage())) {
            ReactBundleManager.Companion.showLanguageSwitchDialog(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ULog.d(logTag, RnPaths2.getText("", ""));
        // Drops this device's entry from the shared socket cache so the closed page no longer
        // holds it.
        if (device != null && device.getDeviceId() != null) {
            String deviceId = device.getDeviceId();
            DeviceSocketBridge.INSTANCE.getDeviceCache().remove(deviceId);
        }

        UEventCenter.INSTANCE.onBindEvent(false, this, RnPaths2.getText("", ""));
        ICynoRoService service = (ICynoRoService) ArouterHelper.Companion
                .getInstance().navigateToObject(this, RnPaths2.getText("", ""));
        if (service != null) {
            service.getBundleName();
        }

        // The guard avoids unregistering a subscriber that was never registered.
        if (Bus.getDefault().isRegistered(this)) {
            Bus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnectStatusChanged(DeviceConnectStatusEvent event) {
        String deviceId = event.getDeviceId();
        ICynoRoService service = (ICynoRoService) ArouterHelper.Companion
                .getInstance().navigateToObject(this, RnPaths2.getText("", ""));

        String deviceId1 = "";
        if (service != null) {
            deviceId1 = service.getDeviceList();
        }

        Map map = new HashMap();
        map.put(RnPaths2.getText("", ""), event.getStatus());
        map.put(RnPaths2.getText("", ""), 0);
        map.put(RnPaths2.getText("", ""), null);
        map.put(RnPaths2.getText("", ""), null);
        map.put(RnPaths2.getText("", ""), null);
        String s = GsonUtils.formatString(map);
        // The status map is sent only when the event's device id equals the string from the
        // service's getDeviceList.
        if (deviceId.equals(deviceId1)) {
            sendEventToRn(s);
        }

    }

    @Subscribe
    public void onDeviceOnLineEvent(DeviceOnLineEvent event) {
        // No thread mode is set, so it runs on the posting thread; the completion callback also
        // calls it directly on the UI thread.
        HomeDevice device = event.getHomeDevice();
        boolean onLine = event.isOnLine();
        if (device == null) {
            return;
        }
        int onLineState = onLine ? 1 : 0;
        if (this.device != null) {
            // The page device's online state is set to 1 or 0 before the id check, so an event for
            // another device still changes it.
            this.device.setOnLineState(onLineState);
        }
        String socketType = RnPaths2.getText("", "");
        String deviceId = device.getDeviceId();
        if (this.device == null || event.getHomeDevice() == null || deviceId == null) {
            return;
        }
        if (!Objects.equals(this.device.getDeviceId(), deviceId)) {
            return;
        }
        // Online maps to STATUS_OPEN and offline to STATUS_CLOSE; that status becomes socket-state
        // JSON sent for the matching device only.
        WebSocketState connectStatus = onLine ? WebSocketState.STATUS_OPEN : WebSocketState.STATUS_CLOSE;
        int status = connectStatus.getStatus();
        JSONObject jsonObject = ToolExt.INSTANCE.getWebSocketStateData(status, socketType);
        DeviceSocketBridge.INSTANCE.sendDeviceSocketReceive(deviceId, socketType, jsonObject, this, this.device);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushDeviceRemoved(PushDeviceRemovedEvent event) {
        // Only two page modes react to a pushed removal, and only when the pushed id equals the id
        // read from a freshly built launch bundle.
        if (RnPaths2.getText("", "").equals(pageMode) || RnPaths2.getText("", "").equals(pageMode)) {
            Bundle bundle = createLaunchBundle();
            String bundleDeviceId = bundle.getString(RnPaths2.getText("", ""));
            String pushDeviceId = event.getDeviceId();
            ULog.d(RnPaths2.getText("", "") + bundleDeviceId + RnPaths2.getText("", "") + pushDeviceId);
            if (pushDeviceId.equals(bundleDeviceId)) {
                ULog.d(RnPaths2.getText("", ""));
                finish();
                // The toast is shown for one of the two modes only, after finish has been
                // requested.
                if (RnPaths2.getText("", "").equals(pageMode)) {
                    ToastUtils2.Companion.showLongText(this, getString(R.string.device_has_been_removed));
                }
            }
        }

    }

    @Override
    public void onReceiveEvent(@Nullable String eventType, @Nullable Integer socketStatus, @Nullable JSONObject data) {
        // This local shadows the field: it is true only for one event type on a non-immersive
        // page, so immersive pages ignore socket events.
        boolean immersive = Objects.equals(eventType, RnPaths2.getText("", "")) && !this.immersive;
        if (!immersive || data == null || device == null) {
            return;
        }
        try {
            String deviceId = "";
            // When data carries an id it must match the page device; when it has none, deviceId
            // stays empty and the data is still forwarded.
            if (data.has(RnPaths2.getText("", ""))) {
                deviceId = data.getString(RnPaths2.getText("", ""));
                if (device != null && device.getDeviceId() != null) {
                    if (!device.getDeviceId().equals(deviceId)) {
                        return;
                    }
                } else {
                    return;
                }

            }

            DeviceSocketBridge.INSTANCE.sendDeviceSocketReceive(deviceId, eventType, data, this, device);

        } catch (Exception e) {
            // JSON read errors are logged and the event is dropped.
            ULog.e(logTag, e.getMessage());
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveDeviceEvent(RemoveDeviceEvent event) {
        if (device != null) {
            // Clears the cache entry and removes the page view from the package list before
            // deciding whether to finish.
            DeviceSocketBridge.INSTANCE.getDeviceCache().remove(device.getDeviceId());
            viewList.remove(deviceView);
        }
        Boolean finish = event.getFinishFlag();
        // When the finish flag is set or the activity is already finishing, the method returns
        // without binding; finish is only called while a device exists.
        if (Boolean.TRUE.equals(finish) || isFinishing()) {
            if (device != null) {
                finish();
            }
            return;
        }

        if (device != null && Objects.equals(event.getDeviceId(), device.getDeviceId())) {
            ReactBundleManager.Companion.getInstance().bindDevice(event, device);
        }
    }

    @Subscribe
    public void onRequestPermissionEvent(PermissionRequestEvent event) {
        // Request code 100; the callback routes the grant results to onPermissionResult with the
        // original event.
        requestPermissions(event.getPermissions(), 100, (i, permissions, grantResults) -> onPermissionResult(event, i, permissions, grantResults));
    }

    @Subscribe
    public void onRequestPermissionTipsEvent(RequestPermissionTipsEvent event) {
        // Posting to the view's queue runs the update on the UI thread, whatever thread posted the
        // event.
        permissionTipsText.post(() -> updatePermissionTips(event));
    }

    public final void updatePermissionTips(RequestPermissionTipsEvent event) {
        // The text is updated only when the permission is missing; the tips layout is hidden when
        // granted and shown otherwise.
        String tips = event.getName() + RnPaths2.getText("", "") + event.getDesc();
        boolean status = event.getHasPermission();
        if (!status) {
            permissionTipsText.setText(tips);
        }
        int stResult = status ? View.GONE : View.VISIBLE;
        permissionTipsLayout.setVisibility(stResult);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Lifecycle states go to deviceView in order: WillAppear on start, DidAppear on resume,
        // WillDisAppear on pause, DidDisappear on stop.
        DeviceSocketBridge.INSTANCE.sendViewStateChange(deviceView, ReactViewState.RNViewStateWillDisAppear.getType());
    }

    @Override
    public void onResume() {
        super.onResume();
        ULog.d(logTag, RnPaths2.getText("", ""));
        DeviceSocketBridge.INSTANCE.sendViewStateChange(deviceView, ReactViewState.RNViewStateDidAppear.getType());
    }

    @Override
    public void onStart() {
        super.onStart();
        DeviceSocketBridge.INSTANCE.sendViewStateChange(deviceView, ReactViewState.RNViewStateWillAppear.getType());
    }


    @Override
    public void onStop() {
        super.onStop();
        ULog.d(logTag, RnPaths2.getText("", ""));
        DeviceSocketBridge.INSTANCE.sendViewStateChange(deviceView, ReactViewState.RNViewStateDidDisappear.getType());
    }


    @Subscribe
    public void onUagwShareSocialMessageEvent(ShareSocialEvent event) {
        // prepare must run before the params are read; the path param goes to an email intent
        // started through activityLauncher.
        event.prepare();
        String path = event.getParams().get(RnPaths2.getText("", "")).toString();
        ULog.d(this.logTag, RnPaths2.getText("", "") + path);
        UriFileUtils.sendEmail(this, path, activityLauncher);
    }


    @Subscribe
    public void onUpdateDeviceInfoEvent(DeviceInfoUpdateEvent event) {
        HomeDevice data = event.getDevice();
        if (data != null) {
            // The new device replaces the field, the page view's device and the host's device
            // together, so all three stay in step.
            device = data;
            deviceView.setDevice(device);
            rnHost.setDevice(device);
            DeviceSocketBridge.INSTANCE.updateDeviceInfo(this, event.getDevice());
        }
    }


    @Subscribe
    public void onWebSocketStateEvent(SelectedIndexEvent event) {
        String socketType = RnPaths2.getText("", "");
        int status = event.getStatus();
        if (device == null) {
            return;
        }
        JSONObject jsonObject = ToolExt.INSTANCE.getWebSocketStateData(status, socketType);
        // A SelectedIndexEvent status is sent as the page device's web-socket state; it is ignored
        // while there is no device.
        DeviceSocketBridge.INSTANCE.sendDeviceSocketReceive(device.getDeviceId(), socketType, jsonObject, this, device);
    }
}
