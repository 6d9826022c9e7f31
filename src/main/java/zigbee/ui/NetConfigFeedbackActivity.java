/*
 * Shows the screen reached after a network setup attempt fails. It reads the attempt's details
 * from the launching Intent and picks title and description text. It shows an optional failure
 * reason and offers back, feedback, help, retry, switch-way and log actions. Launcher.start packs
 * the extras that initIntentData unpacks into the instance fields, so both sides must agree on
 * keys and types. Each button goes through a static lambda that lazily builds a cached
 * AopMethodInfo and invokes it. The retry and switch-way handlers call connectDevice, which
 * restarts ManualAddWifiInputActivity and finishes this screen; the BLE scan gate is acquired in
 * initView, handed off in connectDevice and released in onDestroy.
 */
package zigbee.ui;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import constants.ConfigWayValue;

import app.netconfig.dialog.NetconfigFeedbackDialog;

import raltetia.CategoryInfo;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.utils.AppConfig;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityNetConfigFeedbackBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import core.BackClickInvoke;
import core.Bus;
import core.Checks;
import core.ConstructorMarker;
import core.FeedbackHelpClickInvoke;
import core.FeedbackMoreClickInvoke;
import core.FeedbackShowClickInvoke;
import app.core.HomeBleScanGate;
import app.core.KeepAnnotation2;
import core.LocalText;
import app.core.MacAddressUtils;
import app.core.MatterBleScanner;
import core.NetConfigFeedbackContract;
import core.NetConfigFeedbackPresenter;
import app.core.NetConfigRetryEvent;
import core.NotNull2;
import core.Nullable2;
import core.RetryClickInvoke;
import core.SourceDebugInfo;
import core.StringChecks;
import core.SwitchWayClickInvoke;
import app.core.TargetHolder;
import core.UploadLogClickInvoke;

/**
 * Serves as the view of NetConfigFeedbackPresenter, which createPresenter supplies. The generic
 * binding type is why every getBinding() result below is cast to
 * ConfignetActivityNetConfigFeedbackBinding.
 */
@SourceDebugInfo("")
public final class NetConfigFeedbackActivity extends BaseMVPActivity<NetConfigFeedbackContract.IView, NetConfigFeedbackPresenter, ConfignetActivityNetConfigFeedbackBinding> implements NetConfigFeedbackContract.IView {
    /**
     * Static entry point for opening this screen; going through start or startDefault keeps the
     * extras in line with what initIntentData reads.
     */
    @NotNull2
    public static final Launcher Companion = new Launcher(null);
    /**
     * Each holder caches one AopMethodInfo for one click lambda. They are static, so the cache is
     * filled on the first click and then shared by every instance of this screen.
     */
    public static final TargetHolder clickCacheConnect = new TargetHolder();
    public static final TargetHolder clickCacheConnect2 = new TargetHolder();
    public static final TargetHolder clickCacheFeedbackMore = new TargetHolder();
    public static final TargetHolder clickCacheFeedbackMore2 = new TargetHolder();
    public static final TargetHolder clickCacheFinish = new TargetHolder();
    public static final TargetHolder clickCacheService = new TargetHolder();
    public static final TargetHolder clickCacheShowSheet = new TargetHolder();
    /**
     * Set only from the launching Intent, and null when start was given no device; connectDevice
     * uses its address as a fallback MAC.
     */
    @Nullable2
    public BluetoothDevice bluetoothDevice;
    /**
     * May be backfilled in connectDevice from a parsed advertisement, which changes what realMac
     * and the log report afterwards.
     */
    @Nullable2
    public String deviceMac;
    /**
     * These three flags default to false when their extra is absent and are forwarded unchanged to
     * ManualAddWifiInputActivity.
     */
    public boolean is5g;
    public boolean isFromHistory;
    public boolean isRetry;
    /**
     * Holds the SmartConfig way when the extra is missing; ReasonSelectListener falls back to 1
     * only if this is still null.
     */
    @Nullable2
    public Integer smartConfigWay;
    @Nullable2
    public ScanResult scanResult;
    /**
     * Only TRUE selects the error texts in initView; null and FALSE behave alike.
     */
    @Nullable2
    public Boolean showError;
    @Nullable2
    public String ssid;
    public final String TAG = NetConfigFeedbackActivity.class.getSimpleName();


    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The marker argument is ignored; this form exists for the Companion field initializer.
         */
        public Launcher(ConstructorMarker marker) {
            this();
        }

        /**
         * Builds and starts the Intent. scanResult, bluetoothDevice, bssid and scanMode are added
         * only when present, while the other values are added even when null. A null Boolean or
         * String extra reads back as its default or null on the receiving side.
         */
        public final void start(@NotNull2 Context context, @Nullable2 Integer smartConfigWay, @Nullable2 String ssid, boolean isFromHistory, @Nullable2 BluetoothDevice bluetoothDevice, @Nullable2 ScanResult scanResult, @Nullable2 String deviceMac, @Nullable2 Boolean showError, @Nullable2 Boolean isRetry, @Nullable2 Boolean is5g, @Nullable2 String bssid, @Nullable2 Integer scanMode) {
            Checks.requireNonNullParam(context, LocalText.localize("", ""));
            Intent intent = new Intent(context, NetConfigFeedbackActivity.class);
            intent.putExtra(LocalText.localize("", ""), ssid);
            intent.putExtra(LocalText.localize("", ""), smartConfigWay);
            intent.putExtra(LocalText.localize("", ""), isFromHistory);
            // Leaving a null parcelable out keeps the extra absent, so getParcelableExtra yields
            // null in initIntentData.
            if (scanResult != null) {
                intent.putExtra(LocalText.localize("", ""), scanResult);
            }
            if (bluetoothDevice != null) {
                intent.putExtra(LocalText.localize("", ""), bluetoothDevice);
            }
            intent.putExtra(LocalText.localize("", ""), deviceMac);
            intent.putExtra(LocalText.localize("", ""), showError);
            intent.putExtra(LocalText.localize("", ""), isRetry);
            intent.putExtra(LocalText.localize("", ""), is5g);
            // A bssid that is empty or only whitespace is dropped just like null.
            if (bssid != null && !StringChecks.isBlank(bssid)) {
                intent.putExtra(LocalText.localize("", ""), bssid);
            }
            if (scanMode != null) {
                // Unboxed to a primitive int, so a reader must use getIntExtra for it.
                intent.putExtra(LocalText.localize("", ""), scanMode.intValue());
            }
            context.startActivity(intent);
        }

        // Fills in defaults for the arguments whose bit is set in the mask.
        public static void startDefault(Launcher launcher, Context context, Integer smartConfigWay, String ssid, boolean isFromHistory, BluetoothDevice bluetoothDevice, ScanResult scanResult, String deviceMac, Boolean showError, Boolean isRetry, Boolean is5g, String bssid, Integer scanMode, int mask, Object unused) {
            // Only five bits are examined: 128 showError, 256 isRetry, 512 is5g, 1024 bssid, 2048
            // scanMode. Other bits are ignored and their arguments pass through unchanged. For
            // mask 1152 (128 + 1024), showError becomes false and bssid null, while isRetry, is5g
            // and scanMode keep the values passed in.
            if ((mask & 128) != 0) {
                showError = false;
            }
            Boolean showErrorArg = showError;
            if ((mask & 256) != 0) {
                isRetry = false;
            }
            Boolean isRetryArg = isRetry;
            if ((mask & 512) != 0) {
                is5g = false;
            }
            Boolean is5gArg = is5g;
            // bssid is nulled rather than given a value, so start then leaves that extra out
            // entirely.
            String bssidArg = (mask & 1024) != 0 ? null : bssid;
            if ((mask & 2048) != 0) {
                scanMode = null;
            }
            launcher.start(context, smartConfigWay, ssid, isFromHistory, bluetoothDevice, scanResult, deviceMac, showErrorArg, isRetryArg, is5gArg, bssidArg, scanMode);
        }
    }

    /**
     * These static accessors let ReasonSelectListener read the presenter, config way and SSID of a
     * given activity.
     */
    public static final NetConfigFeedbackPresenter presenterOf(NetConfigFeedbackActivity activity) {
        return activity.getPresenter();
    }

    public static final Integer smartConfigWayOf(NetConfigFeedbackActivity activity) {
        return activity.smartConfigWay;
    }

    public static final String ssidOf(NetConfigFeedbackActivity activity) {
        return activity.ssid;
    }

    /**
     * Joins an optional reason and an optional error code behind a localized prefix. It returns
     * null when neither part is usable.
     */
    public final String buildFailReason(String reason, Integer errorCode) {
        // When the reason is null or blank and the code is null, the method returns before the
        // prefix resource is loaded.
        if (reason == null || StringChecks.isBlank(reason)) {
            if (errorCode == null) {
                return null;
            }
        }
        String prefix = getString(R.string.net_config_feedback_fail_reason_prefix);
        Checks.requireValue(prefix, LocalText.localize("", ""));
        // Exactly one part is usable here. Reason "timeout" with a null code gives prefix +
        // "timeout". A blank reason with code 7 gives prefix plus the code string formatted with
        // 7.
        if (reason == null || StringChecks.isBlank(reason) || errorCode == null) {
            if (reason != null && !StringChecks.isBlank(reason)) {
                return prefix + reason;
            }
            if (errorCode != null) {
                return prefix + getString(R.string.net_config_feedback_fail_reason_code, errorCode);
            }
            return null;
        }
        // Both parts are present: prefix, then the reason, then the formatted code text, with no
        // separator added here.
        return prefix + reason + getString(R.string.net_config_feedback_fail_reason_code, errorCode);
    }

    /**
     * Back action: finishes this activity and starts nothing else.
     */
    @KeepAnnotation2(keepName = "")
    public static final void onBackClick$$AndroidAOP(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        netConfigFeedbackActivity.finish();
    }

    /**
     * Opens the reason dialog; its submission reaches the presenter through ReasonSelectListener.
     */
    @KeepAnnotation2(keepName = "")
    public static final void onConnectClick$$AndroidAOP(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        netConfigFeedbackActivity.showFeedbackDialog();
    }

    /**
     * Restarts the setup flow; connectDevice also finishes this screen.
     */
    @KeepAnnotation2(keepName = "")
    public static final void onRetryClick$$AndroidAOP(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        netConfigFeedbackActivity.connectDevice();
    }

    /**
     * Navigates to a route with a bundle holding the converted default text and the "feedback
     * more" string. The handler below builds the identical bundle.
     */
    @KeepAnnotation2(keepName = "")
    public static final void onFeedbackHelpClick$$AndroidAOP(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString(LocalText.localize("", ""), AppConfig.COMPANION.convert(AppConfig.COMPANION.getDefaultText()));
        bundle.putString(LocalText.localize("", ""), netConfigFeedbackActivity.getString(R.string.net_config_str_feedback_more));
        ArouterHelper.Companion.getInstance().navigateWithBundle(netConfigFeedbackActivity, LocalText.localize("", ""), bundle);
    }

    @KeepAnnotation2(keepName = "")
    public static final void onFeedbackMoreClick$$AndroidAOP(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString(LocalText.localize("", ""), AppConfig.COMPANION.convert(AppConfig.COMPANION.getDefaultText()));
        bundle.putString(LocalText.localize("", ""), netConfigFeedbackActivity.getString(R.string.net_config_str_feedback_more));
        ArouterHelper.Companion.getInstance().navigateWithBundle(netConfigFeedbackActivity, LocalText.localize("", ""), bundle);
    }

    /**
     * Runs the same connectDevice path as the retry handler.
     */
    @KeepAnnotation2(keepName = "")
    public static final void onSwitchWayClick$$AndroidAOP(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        netConfigFeedbackActivity.connectDevice();
    }

    /**
     * Looks up a routed object and calls clearAllData only if it implements ICynoRoService. A null
     * or any other result is ignored.
     */
    @KeepAnnotation2(keepName = "")
    public static final void onUploadLogClick$$AndroidAOP(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        Object target = ArouterHelper.Companion.getInstance().navigateToObject(netConfigFeedbackActivity, LocalText.localize("", ""));
        ICynoRoService service = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (service != null) {
            service.clearAllData();
        }
    }

    /**
     * Restarts network setup on ManualAddWifiInputActivity. It uses a stored CategoryInfo when one
     * exists, and otherwise the MACs and scan data this screen received. In both cases it ends by
     * finishing this screen.
     */
    public final void connectDevice() {
        // Posted first, so retry listeners are notified before any next screen starts.
        Bus.getInstance().post(new NetConfigRetryEvent());
        // Stored JSON is read with an empty-string default and parsed into CategoryInfo. A
        // non-null result chooses the config-based restart over the scan-based one.
        CategoryInfo categoryInfo = GsonUtils.getObject(TPUtils.getOrDefaultFromDefault(this, LocalText.localize("", ""), ""), CategoryInfo.class);
        // Calls handoff on the same gate that initView acquires and onDestroy releases, before the
        // next activity is started.
        HomeBleScanGate.instance.handoff(LocalText.localize("", ""), LocalText.localize("", ""));
        if (categoryInfo != null) {
            ManualAddWifiInputActivity.Companion.startWithConfig(this, categoryInfo, true, this.isFromHistory, this.is5g);
        } else {
            String currentMac = this.deviceMac;
            String address = null;
            // deviceMac is backfilled only when it is null or empty and the advertisement parses;
            // the stored value is the formatted MAC.
            if (currentMac == null || currentMac.length() == 0) {
                ScanResult scanResult = this.scanResult;
                if (scanResult != null) {
                    MatterBleScanner.AdvertParser advertParser = MatterBleScanner.defaultParser;
                    if (MatterBleScanner.AdvertParser.parseAdvert$default(advertParser,
                            scanResult, null, 2, null)) {
                        this.deviceMac = MacAddressUtils.INSTANCE.format(advertParser.getMacAddress(scanResult));
                    }
                }
            }
            // The match MAC is null without a scan result and the parser's raw MAC when the advert
            // parses. Otherwise it falls back to the device address, then deviceMac, then "". For
            // example, with no deviceMac and a parsable advert, deviceMac becomes the formatted
            // MAC while macForMatch holds the unformatted one.
            ScanResult matchScanResult = this.scanResult;
            String macForMatch;
            if (matchScanResult != null) {
                MatterBleScanner.AdvertParser matchParser = MatterBleScanner.defaultParser;
                if (MatterBleScanner.AdvertParser.parseAdvert$default(matchParser,
                        matchScanResult, null, 2, null)) {
                    macForMatch = matchParser.getMacAddress(matchScanResult);
                } else {
                    BluetoothDevice matchDevice = this.bluetoothDevice;
                    if (matchDevice == null || (macForMatch = matchDevice.getAddress()) == null) {
                        macForMatch = this.deviceMac;
                        if (macForMatch == null) {
                            macForMatch = "";
                        }
                    }
                }
            } else {
                macForMatch = null;
            }
            // realMac prefers deviceMac, possibly just backfilled above, then the device address,
            // and ends as "" rather than null. With no scan result, no deviceMac and a known
            // device, it is that device's address.
            String realMac = this.deviceMac;
            if (realMac == null) {
                BluetoothDevice realDevice = this.bluetoothDevice;
                realMac = realDevice != null ? realDevice.getAddress() : null;
                if (realMac == null) {
                    realMac = "";
                }
            }
            // Logs the device address and every MAC candidate together, so differences between
            // them can be traced.
            String tag = this.TAG;
            BluetoothDevice device = this.bluetoothDevice;
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(device != null ? device.getAddress() : address);
            sb.append(", mac: ");
            sb.append(this.deviceMac);
            sb.append(", realMac: ");
            sb.append(realMac);
            sb.append(", realMacForMatch: ");
            sb.append(macForMatch);
            ULog.d(tag, sb.toString());
            // The scan-based restart forwards both MAC values along with the original scan
            // objects, SSID and flags.
            ManualAddWifiInputActivity.Companion.startWithScan(this, realMac, LocalText.localize("", ""),
                    this.bluetoothDevice, this.scanResult, macForMatch, this.ssid, this.isFromHistory, this.isRetry, this.is5g);
        }
        // Runs after either branch, so this screen is closed whichever restart was started.
        finish();
    }

    /**
     * The error code is read only when hasExtra finds it, so the 0 default of getIntExtra never
     * shows up as a real code.
     */
    public final void showFailReason() {
        Integer errorCode;
        String reason = getIntent().getStringExtra(LocalText.localize("", ""));
        if (getIntent().hasExtra(LocalText.localize("", ""))) {
            errorCode = Integer.valueOf(getIntent().getIntExtra(LocalText.localize("", ""), 0));
        } else {
            errorCode = null;
        }
        String failReason = buildFailReason(reason, errorCode);
        // The values 8 and 0 are View.GONE and View.VISIBLE. A null or blank result hides the
        // reason view instead of leaving stale text.
        if (failReason == null || StringChecks.isBlank(failReason)) {
            ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).reason.setVisibility(8);
            return;
        }
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).reason.setVisibility(0);
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).reason.setText(failReason);
    }

    /**
     * A new dialog is built on each click. The listener keeps both the dialog and this activity so
     * it can dismiss before submitting.
     */
    public final void showFeedbackDialog() {
        NetconfigFeedbackDialog netconfigFeedbackDialog = new NetconfigFeedbackDialog(this);
        netconfigFeedbackDialog.setListener(new ReasonSelectListener(netconfigFeedbackDialog, this));
        netconfigFeedbackDialog.show();
    }

    @Override
    @NotNull2
    public NetConfigFeedbackPresenter createPresenter() {
        return new NetConfigFeedbackPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_net_config_feedback;
    }

    /**
     * Sets the fields that initView reads, showError and is5g, plus those that connectDevice
     * forwards. A missing extra falls back to the default given in each call.
     */
    @Override
    public void initIntentData() {
        super.initIntentData();
        this.ssid = getIntent().getStringExtra(LocalText.localize("", ""));
        // When the extra is missing, the SmartConfig way from ConfigWayValue is used.
        this.smartConfigWay = Integer.valueOf(getIntent().getIntExtra(LocalText.localize("", ""), ConfigWayValue.SmartConfig.getWay()));
        this.showError = Boolean.valueOf(getIntent().getBooleanExtra(LocalText.localize("", ""), false));
        this.scanResult = (ScanResult) getIntent().getParcelableExtra(LocalText.localize("", ""));
        this.bluetoothDevice = (BluetoothDevice) getIntent().getParcelableExtra(LocalText.localize("", ""));
        this.deviceMac = getIntent().getStringExtra(LocalText.localize("", ""));
        this.isFromHistory = getIntent().getBooleanExtra(LocalText.localize("", ""), false);
        this.isRetry = getIntent().getBooleanExtra(LocalText.localize("", ""), false);
        this.is5g = getIntent().getBooleanExtra(LocalText.localize("", ""), false);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Makes the status bar white with dark icons, on top of the base class setup.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // Pairs with release in onDestroy; connectDevice calls handoff on the same gate when
        // leaving.
        HomeBleScanGate.instance.acquire(LocalText.localize("", ""));
        final NetConfigFeedbackActivity netConfigFeedbackActivity = this;
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).ivBack
                .setOnClickListener(view -> initView$lambda$0(netConfigFeedbackActivity, view));
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackShow
                .setOnClickListener(view -> initView$lambda$1(netConfigFeedbackActivity, view));
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).configRetry
                .setOnClickListener(view -> initView$lambda$2(netConfigFeedbackActivity, view));
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackHelp
                .setOnClickListener(view -> initView$lambda$3(netConfigFeedbackActivity, view));
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackMore
                .setOnClickListener(view -> initView$lambda$4(netConfigFeedbackActivity, view));
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackSwitchWay
                .setOnClickListener(view -> initView$lambda$5(netConfigFeedbackActivity, view));
        ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).uploadLog
                .setOnClickListener(view -> initView$lambda$6(netConfigFeedbackActivity, view));
        // TRUE in showError takes precedence over is5g. Otherwise is5g picks the 5G title and
        // description, and all remaining cases use the default pair.
        if (Checks.isEqual(this.showError, Boolean.TRUE)) {
            ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackTitle.setText(getString(R.string.net_config_feedback_page_title));
            ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackDesc.setText(getString(R.string.net_config_feedback_error_desc));
        } else if (this.is5g) {
            ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackTitle.setText(getString(R.string.net_config_feedback_title_5g));
            ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackDesc.setText(getString(R.string.net_config_feedback_desc_5g));
        } else {
            ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackTitle.setText(getString(R.string.net_config_feedback_page_title));
            ((ConfignetActivityNetConfigFeedbackBinding) getBinding()).feedbackDesc.setText(getString(R.string.net_config_feedback_desc));
        }
        // Fills the reason view from the Intent's reason and code extras, not from fields set in
        // initIntentData.
        showFailReason();
    }

    // Click handlers are routed through the OnClickAop aspect; the method info is built once per handler.
    @KeepAnnotation2(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        try {
            TargetHolder targetHolder = clickCacheFinish;
            AopMethodInfo target = targetHolder.getTarget();
            if (target == null) {
                synchronized (targetHolder) {
                    // Re-read under the holder's lock, so a thread that lost the race reuses the
                    // stored info instead of building a second one.
                    target = targetHolder.getTarget();
                    if (target == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", NetConfigFeedbackActivity.class, "initView$lambda$0", "", true, null);
                        // Names the aspect class that intercepts this click and sets the
                        // BackClickInvoke invoker used by invoke below.
                        aopMethodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{NetConfigFeedbackActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new BackClickInvoke(), false);
                        targetHolder.setTarget(aopMethodInfo);
                        target = aopMethodInfo;
                    }
                }
            }
            // Arguments follow the declared parameter order, activity then view. Any throwable,
            // checked or not, leaves unwrapped through sneakyThrow.
            target.invoke(new Object[]{netConfigFeedbackActivity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same lazy, locked cache as the back lambda, kept in clickCacheShowSheet with a
     * FeedbackShowClickInvoke invoker.
     */
    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        try {
            TargetHolder targetHolder = clickCacheShowSheet;
            AopMethodInfo target = targetHolder.getTarget();
            if (target == null) {
                synchronized (targetHolder) {
                    target = targetHolder.getTarget();
                    if (target == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", NetConfigFeedbackActivity.class, "initView$lambda$1", "", true, null);
                        aopMethodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{NetConfigFeedbackActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new FeedbackShowClickInvoke(), false);
                        targetHolder.setTarget(aopMethodInfo);
                        target = aopMethodInfo;
                    }
                }
            }
            target.invoke(new Object[]{netConfigFeedbackActivity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same cache pattern, stored in clickCacheConnect with a RetryClickInvoke invoker for the
     * retry button.
     */
    @KeepAnnotation2(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        try {
            TargetHolder targetHolder = clickCacheConnect;
            AopMethodInfo target = targetHolder.getTarget();
            if (target == null) {
                synchronized (targetHolder) {
                    target = targetHolder.getTarget();
                    if (target == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", NetConfigFeedbackActivity.class, "initView$lambda$2", "", true, null);
                        aopMethodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{NetConfigFeedbackActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new RetryClickInvoke(), false);
                        targetHolder.setTarget(aopMethodInfo);
                        target = aopMethodInfo;
                    }
                }
            }
            target.invoke(new Object[]{netConfigFeedbackActivity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same cache pattern for the help button, stored in clickCacheFeedbackMore with a
     * FeedbackHelpClickInvoke invoker.
     */
    @KeepAnnotation2(keepName = "initView$lambda$3")
    private static final void initView$lambda$3(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        try {
            TargetHolder targetHolder = clickCacheFeedbackMore;
            AopMethodInfo target = targetHolder.getTarget();
            if (target == null) {
                synchronized (targetHolder) {
                    target = targetHolder.getTarget();
                    if (target == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", NetConfigFeedbackActivity.class, "initView$lambda$3", "", true, null);
                        aopMethodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{NetConfigFeedbackActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new FeedbackHelpClickInvoke(), false);
                        targetHolder.setTarget(aopMethodInfo);
                        target = aopMethodInfo;
                    }
                }
            }
            target.invoke(new Object[]{netConfigFeedbackActivity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same cache pattern for the more button, stored in clickCacheFeedbackMore2 with a
     * FeedbackMoreClickInvoke invoker.
     */
    @KeepAnnotation2(keepName = "initView$lambda$4")
    private static final void initView$lambda$4(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        try {
            TargetHolder targetHolder = clickCacheFeedbackMore2;
            AopMethodInfo target = targetHolder.getTarget();
            if (target == null) {
                synchronized (targetHolder) {
                    target = targetHolder.getTarget();
                    if (target == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", NetConfigFeedbackActivity.class, "initView$lambda$4", "", true, null);
                        aopMethodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{NetConfigFeedbackActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new FeedbackMoreClickInvoke(), false);
                        targetHolder.setTarget(aopMethodInfo);
                        target = aopMethodInfo;
                    }
                }
            }
            target.invoke(new Object[]{netConfigFeedbackActivity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same cache pattern for the switch-way button, stored in clickCacheConnect2 with a
     * SwitchWayClickInvoke invoker.
     */
    @KeepAnnotation2(keepName = "initView$lambda$5")
    private static final void initView$lambda$5(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        try {
            TargetHolder targetHolder = clickCacheConnect2;
            AopMethodInfo target = targetHolder.getTarget();
            if (target == null) {
                synchronized (targetHolder) {
                    target = targetHolder.getTarget();
                    if (target == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", NetConfigFeedbackActivity.class, "initView$lambda$5", "", true, null);
                        aopMethodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{NetConfigFeedbackActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new SwitchWayClickInvoke(), false);
                        targetHolder.setTarget(aopMethodInfo);
                        target = aopMethodInfo;
                    }
                }
            }
            target.invoke(new Object[]{netConfigFeedbackActivity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same cache pattern for the upload-log button, stored in clickCacheService with an
     * UploadLogClickInvoke invoker.
     */
    @KeepAnnotation2(keepName = "initView$lambda$6")
    private static final void initView$lambda$6(NetConfigFeedbackActivity netConfigFeedbackActivity, View view) {
        try {
            TargetHolder targetHolder = clickCacheService;
            AopMethodInfo target = targetHolder.getTarget();
            if (target == null) {
                synchronized (targetHolder) {
                    target = targetHolder.getTarget();
                    if (target == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", NetConfigFeedbackActivity.class, "initView$lambda$6", "", true, null);
                        aopMethodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{NetConfigFeedbackActivity.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(Void.TYPE);
                        aopMethodInfo.setInvoker(new UploadLogClickInvoke(), false);
                        targetHolder.setTarget(aopMethodInfo);
                        target = aopMethodInfo;
                    }
                }
            }
            target.invoke(new Object[]{netConfigFeedbackActivity, view}, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type only lets callers write "throw", and no value is ever
        // returned.
        throw (T) thrown;
    }

    @Override
    public void onDestroy() {
        // The gate is released before base teardown, matching the acquire in initView.
        HomeBleScanGate.instance.release(LocalText.localize("", ""));
        super.onDestroy();
    }

    @Override
    public void onSubmitSuccess() {
        // Presenter callback after a successful submission, shown as an icon toast with the
        // submit-success string.
        ToastUtils2.Companion.showIconToastRes(this, 1, R.string.submit_success);
    }

    @Override
    public void showToastMessage(@NotNull2 String text) {
        // Rejects a null message before it is handed to the toast helper.
        Checks.requireNonNullParam(text, LocalText.localize("", ""));
        showToast(this, text);
    }
}
