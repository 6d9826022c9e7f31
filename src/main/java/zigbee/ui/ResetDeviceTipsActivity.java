/*
 * Walks the user through the reset steps of one network-configuration group at a time and, after
 * the last step, hands off to the screen that carries out that group's configuration way. Groups
 * come from an intent extra or from the presenter's loadConfigs. setDeviceList filters and sorts
 * them, and selectFirst or a popup choice passes one to setConfig. setConfig sets currentIndex to
 * -1 and calls goNext, so every group starts at step 0; goNext and goPrevious move the index, and
 * refreshContent redraws the screen from networkConfig and currentIndex. On the last step goNext
 * either launches the next activity directly or asks the presenter to verify the device, and
 * onNextStep picks the target screen. Button clicks are routed through lazily built AopMethodInfo
 * descriptors held in static fields.
 */
package zigbee.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.ResetDeviceIndicatorAdapter;
import adapters.ResetDeviceSwitchAdapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AopKeep;
import app.core.AopMethodInfo;
import app.core.DensityUtils;
import app.core.EventSubscribe;
import app.core.FamilyInfoProvider;
import app.core.FinishClickInvoker;
import app.core.ImageLoaderKt;
import app.core.KeepAnnotation;
import app.core.ListUtil;
import app.core.LocalText;
import app.core.NetConfigRetryEvent;
import app.core.NextClickInvoker;
import app.core.PopupBuilder;
import app.core.PopupClickInvoker;
import app.core.PrevClickInvoker;
import app.core.ResetDeviceContract;
import app.core.TargetHolder;
import app.core.ResetNameFormatter;
import app.core.VerificationPresenter;

import constants.ConfigWayValue;

import raltetia.GuideInfo;
import raltetia.NetworkConfigGroup;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityResetDeviceTipsBinding;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 描述：重置设备引导页
 *
 * wifi配网，由一个步骤可以切换到多种配网方式
 */
@KeepAnnotation
public final class ResetDeviceTipsActivity extends BaseMVPActivity<ResetDeviceContract.View, VerificationPresenter, ConfignetActivityResetDeviceTipsBinding>
        implements ResetDeviceContract.View {

    // Lazily built click-aspect descriptors, one per click handler
    public static final TargetHolder finishClickHolder = new TargetHolder();
    /**
     * One holder per click handler; each stays empty until its handler first runs and then keeps
     * the same descriptor for the rest of the process.
     */
    public static final TargetHolder nextClickHolder = new TargetHolder();
    public static final TargetHolder switchWayClickHolder = new TargetHolder();
    public static final TargetHolder previousClickHolder = new TargetHolder();
    public static final Companion Companion = new Companion();
    /**
     * Groups to choose from; after setDeviceList only groups with at least one guide step remain,
     * ordered by sort id. Null or empty makes goNext, goPrevious and refreshContent return at
     * once.
     */
    public List<NetworkConfigGroup> devices;
    public ResetDeviceIndicatorAdapter tipsAdapter;
    /**
     * Group whose steps are shown; assigned only by setConfig, and read without a null check once
     * devices is non-empty.
     */
    public NetworkConfigGroup networkConfig;
    public String productId;
    public String wifiSsid;
    public String wifiPassword;
    public String bindToken;
    //zigbee配网相关
    public String userId;
    public String deviceToken;
    /**
     * Passed on to BindDeviceProgressActivity unchanged; read from the intent with false as the
     * default.
     */
    public boolean fromSettings;
    /**
     * Step shown within networkConfig's guide list; -1 means none yet, and the goNext call inside
     * setConfig moves it to 0.
     */
    public int currentIndex = -1;

    /**
     * Redraws indicator selection, image, description, checkbox, buttons and the config-way label
     * for currentIndex in networkConfig. Callers must keep currentIndex inside the guide list,
     * because guides.get is not bounds-checked here.
     */
    private final void refreshContent() {
        if (ListUtil.INSTANCE.isEmpty(this.devices)) {
            return;
        }
        ResetDeviceIndicatorAdapter adapter = this.tipsAdapter;
        if (adapter != null) {
            adapter.setSelectedPosition(this.currentIndex);
        }
        List<GuideInfo> guides = this.networkConfig.getList();
        GuideInfo guide;
        if (guides != null) {
            guide = guides.get(this.currentIndex);
        } else {
            guide = null;
        }
        if (guide != null) {
            ViewGroup.MarginLayoutParams imageParams =
                    (ViewGroup.MarginLayoutParams) getBinding().stepImage.getLayoutParams();
            ViewGroup.LayoutParams spaceParams = getBinding().stepCheckSpace.getLayoutParams();
            // BLE and ZigBee groups push the image down by 60dp and use a 64dp spacer; every other
            // way, including a null type, uses no top margin and a 27dp spacer.
            int bleWay = ConfigWayValue.BLEConfig.getWay();
            Integer networkType = this.networkConfig.getNetworkType();
            if (networkType == null || bleWay != networkType.intValue()) {
                int zigBeeWay = ConfigWayValue.ZigBeeConfig.getWay();
                Integer zigBeeType = this.networkConfig.getNetworkType();
                if (zigBeeType == null || zigBeeWay != zigBeeType.intValue()) {
                    imageParams.topMargin = 0;
                    spaceParams.height = DensityUtils.dp(27.0F);
                } else {
                    imageParams.topMargin = DensityUtils.dp(60.0F);
                    spaceParams.height = DensityUtils.dp(64.0F);
                }
            } else {
                imageParams.topMargin = DensityUtils.dp(60.0F);
                spaceParams.height = DensityUtils.dp(64.0F);
            }
            // The params are assigned back so the margin and height changes take effect.
            getBinding().stepImage.setLayoutParams(imageParams);
            getBinding().stepCheckSpace.setLayoutParams(spaceParams);
            // Show the local animation when a resource is given, otherwise load the guide image from its url
            image: {
                if (guide.getImgResId() != null) {
                    Integer imgResId = guide.getImgResId();
                    // Only reached with a non-null id, so this test means the id is non-zero; a
                    // zero id falls through to the url branch.
                    if (imgResId == null || imgResId.intValue() != 0) {
                        ImageView stepImage = getBinding().stepImage;
                        Integer resId = guide.getImgResId();
                        stepImage.setImageResource(resId);
                        Drawable drawable = getBinding().stepImage.getDrawable();
                        // Animation-list resources come back as AnimationDrawable and have to be
                        // started explicitly; one that is already running is left alone.
                        AnimationDrawable animation = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
                        if (animation != null && !animation.isRunning()) {
                            animation.start();
                        }
                        break image;
                    }
                }
                // Url images get a fixed 250dp height and FIT_CENTER, with confignet_img_default
                // passed to loadImage.
                imageParams.height = DensityUtils.dp(250.0F);
                getBinding().stepImage.setLayoutParams(imageParams);
                getBinding().stepImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageView stepImage = getBinding().stepImage;
                ImageLoaderKt.loadImage(stepImage, guide.getGuideUrl(), null, R.drawable.confignet_img_default);
            }
            getBinding().stepDesc.setText(guide.getCopywritingBeaner());
        }

        // On the last step (index size - 1) the confirmation box shows the group's ensure text, or
        // the default string when that is empty, and Next is enabled only while the box is
        // checked; with three steps this happens at index 2. Other steps hide the box (8 is
        // View.GONE) and leave Next enabled.
        int index = this.currentIndex;
        List<GuideInfo> stepList = this.networkConfig.getList();
        if (index == (stepList != null ? stepList.size() : 0) - 1) {
            TextView checkBox = getBinding().stepCheckBox;
            String ensureText;
            if (TextUtils.isEmpty(this.networkConfig.getEnsureText())) {
                ensureText = this.getString(R.string.reset_device_default_ensure_text);
            } else {
                ensureText = this.networkConfig.getEnsureText();
            }
            checkBox.setText(ensureText);
            getBinding().stepCheckBox.setVisibility(0);
            getBinding().nextStep.setEnabled(getBinding().stepCheckBox.isChecked());
        } else {
            getBinding().stepCheckBox.setVisibility(8);
            getBinding().nextStep.setEnabled(true);
        }

        // The previous button is GONE on step 0, which keeps goPrevious from being reached at
        // index 0 through the UI.
        if (this.currentIndex == 0) {
            getBinding().previousStep.setVisibility(8);
        } else {
            getBinding().previousStep.setVisibility(0);
        }

        TextView configWay = getBinding().configWay;
        ResetNameFormatter formatter = ResetNameFormatter.INSTANCE;
        configWay.setText(formatter.format(this.networkConfig));
        // The listener is set again on every refresh; it opens the switch-way popup through the
        // updateUI$lambda$6 wrapper.
        getBinding().wayLayout.setOnClickListener(view -> updateUI$lambda$6(this, view));
    }

    @AopKeep(keepName = "")
    public static final void initView$lambda$0$$009af66393f986db426e5850a5ca1ac9$$AndroidAOP(ResetDeviceTipsActivity activity, View view) {
        activity.finish();
    }

    @AopKeep(keepName = "")
    public static final void initView$lambda$1$$009af66393f986db426e5850a5ca1ac9$$AndroidAOP(ResetDeviceTipsActivity activity, View view) {
        activity.goNext();
    }

    @AopKeep(keepName = "")
    public static final void initView$lambda$2$$009af66393f986db426e5850a5ca1ac9$$AndroidAOP(ResetDeviceTipsActivity activity, View view) {
        activity.goPrevious();
    }

    @AopKeep(keepName = "")
    public static final void updateUI$lambda$6$$009af66393f986db426e5850a5ca1ac9$$AndroidAOP(ResetDeviceTipsActivity activity, View view) {
        if (!ListUtil.INSTANCE.isEmpty(activity.devices)) {
            activity.showResetPopup();
        }
    }

    @Override
    public VerificationPresenter createPresenter() {
        return new VerificationPresenter();
    }

    /**
     * Stores the given groups after dropping those whose guide list is empty and sorting the rest
     * with SortIdComparator; a null value leaves devices null. The result is a new list, so the
     * caller's list is not reordered.
     */
    public final void setDeviceList(List<NetworkConfigGroup> value) {
        this.devices = value;
        if (value != null) {
            List<NetworkConfigGroup> filtered;
            if (value != null) {
                // Keep only groups that have guide steps
                Collection<NetworkConfigGroup> destination = new ArrayList<>();
                for (NetworkConfigGroup group : value) {
                    if (!ListUtil.INSTANCE.isEmpty(group.getList())) {
                        destination.add(group);
                    }
                }
                filtered = new ArrayList<>(destination);
            } else {
                filtered = null;
            }
            this.devices = filtered;
            // Sorting is skipped for zero or one group.
            if (filtered != null && filtered.size() > 1) {
                Collections.sort(filtered, new SortIdComparator<>());
            }
        }
    }

    /**
     * Advances one step, or on the last step leaves for the way's next screen. Trace with three
     * steps: from -1 right after setConfig, lastIndex is 2, so the index becomes 0; pressing Next
     * at index 2 matches and dispatches on the network type.
     */
    public final void goNext() {
        if (ListUtil.INSTANCE.isEmpty(this.devices)) {
            return;
        }
        int index = this.currentIndex;
        List<GuideInfo> guides = this.networkConfig.getList();
        // A null guide list counts as size 0, giving lastIndex -1, which equals the -1 set by
        // setConfig and so dispatches at once; setDeviceList keeps such groups out of devices.
        int lastIndex = guides != null ? guides.size() : 0;
        if (index == --lastIndex) {
            // Dispatch order: BLE goes to AllFoundDevicesActivity, AP and SmartConfig go to device
            // verification, ZigBee goes to FindZigbeeDevicesActivity, and any other or null type
            // goes straight to BindDeviceProgressActivity.
            int bleWay = ConfigWayValue.BLEConfig.getWay();
            Integer networkType = this.networkConfig.getNetworkType();
            if (networkType == null || bleWay != networkType.intValue()) {
                int apWay = ConfigWayValue.APConfig.getWay();
                Integer apType = this.networkConfig.getNetworkType();
                if (apType == null || apWay != apType.intValue()) {
                    int smartWay = ConfigWayValue.SmartConfig.getWay();
                    Integer smartType = this.networkConfig.getNetworkType();
                    if (smartType == null || smartWay != smartType.intValue()) {
                        int zigBeeWay = ConfigWayValue.ZigBeeConfig.getWay();
                        Integer zigBeeType = this.networkConfig.getNetworkType();
                        if (zigBeeType == null || zigBeeWay != zigBeeType.intValue()) {
                            // Null Wi-Fi values are sent as empty strings and the fourth argument
                            // is empty, whereas onNextStep passes its product id there. This
                            // branch does not call finish, so this screen stays below the new one.
                            BindDeviceProgressActivity.Companion companion = BindDeviceProgressActivity.Companion;
                            Integer type = this.networkConfig.getNetworkType();
                            String ssid = this.wifiSsid;
                            String password = this.wifiPassword;
                            String token = this.bindToken;
                            companion.start(this, type, this.productId, "",
                                    ssid == null ? "" : ssid, password == null ? "" : password, token == null ? "" : token,
                                    null, null, null, null, this.fromSettings, false, false);
                            return;
                        }
                        // A null user id or token is sent as an empty string.
                        FindZigbeeDevicesActivity.Companion zigbeeCompanion = FindZigbeeDevicesActivity.Companion;
                        String zigbeeUserId = this.userId;
                        String zigbeeToken = this.deviceToken;
                        zigbeeCompanion.start(this, zigbeeUserId == null ? "" : zigbeeUserId, zigbeeToken == null ? "" : zigbeeToken);
                        this.finish();
                        return;
                    }
                }
                // AP and SmartConfig first verify the device with the current family
                VerificationPresenter presenter = this.getPresenter();
                // With no current family, or a family without an id, an empty id is sent.
                FamilyInfo family = FamilyInfoProvider.Companion.getInstance().getCurrentFamily(this);
                String familyId;
                if (family == null || (familyId = family.getId()) == null) {
                    familyId = "";
                }
                String product = this.productId;
                // No screen is launched here and this activity stays open; onNextStep finishes it
                // when it runs.
                presenter.verifyDevice(familyId, "", product == null ? "" : product);
            } else {
                AllFoundDevicesActivity.Launcher bleCompanion = AllFoundDevicesActivity.Companion;
                Integer type = this.networkConfig.getNetworkType();
                String ssid = this.wifiSsid;
                String password = this.wifiPassword;
                String token = this.bindToken;
                bleCompanion.start(this, type, this.productId, ssid == null ? "" : ssid,
                        password == null ? "" : password, token == null ? "" : token);
                this.finish();
            }
            return;
        }
        // Not the last step: move forward and clear the checkbox so the next confirmation starts
        // unchecked. Clearing it can also fire onAgreeChecked, which redraws as well.
        ++this.currentIndex;
        getBinding().stepCheckBox.setChecked(false);
        this.refreshContent();
    }

    /**
     * Steps back by one with no lower bound check, relying on the previous button being hidden on
     * step 0.
     */
    public final void goPrevious() {
        if (ListUtil.INSTANCE.isEmpty(this.devices)) {
            return;
        }
        --this.currentIndex;
        this.refreshContent();
    }

    /**
     * Opens a popup anchored to the config-way label, 272 wide and offset 20 vertically, listing
     * every group in devices. Picking a group dismisses the popup and restarts the steps with that
     * group through setConfig.
     */
    public final void showResetPopup() {
        new PopupBuilder(getBinding().configWay, R.layout.confignet_popup_reset_device_switch) {
            @Override
            public void onBindView(View view) {
                RecyclerView rvTab = (RecyclerView) view.findViewById(R.id.rv_popup_reset_device_switch_way);
                rvTab.setLayoutManager(new LinearLayoutManager(ResetDeviceTipsActivity.this));
                ResetDeviceSwitchAdapter adapter = new ResetDeviceSwitchAdapter(ResetDeviceTipsActivity.this.networkConfig);
                adapter.setList(ResetDeviceTipsActivity.this.devices);
                rvTab.setAdapter(adapter);
                RecyclerViewDivider divider = RecyclerViewDivider.Companion.with(ResetDeviceTipsActivity.this)
                        .color(ContextCompat.getColor(ResetDeviceTipsActivity.this, R.color.confignet_divider))
                        .inset(DensityUtils.dp(45.0F), 0).hideLastDivider().build();
                divider.addTo(rvTab);
                adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
                    dismiss();
                    ResetDeviceTipsActivity.this.setConfig(adapter.getItem(position));
                });
            }
        }.setWidth(272).setOffsetY(20).setOffsetX(0).setOutsideTouchable(true).setFocusable(true).show();
    }

    /**
     * Starts with the first group in sort order; does nothing when devices is null or empty.
     */
    public final void selectFirst() {
        if (!ListUtil.INSTANCE.isEmpty(this.devices)) {
            List<NetworkConfigGroup> list = this.devices;
            this.setConfig(list.get(0));
        }
    }

    /**
     * Switches to a group: the index returns to -1, a fresh indicator adapter is bound, and goNext
     * moves to step 0 and redraws. See goNext for what a group without guide steps would do.
     */
    public final void setConfig(NetworkConfigGroup config) {
        this.networkConfig = config;
        this.currentIndex = -1;
        this.tipsAdapter = new ResetDeviceIndicatorAdapter(this.networkConfig);
        getBinding().indicatorList.setAdapter(this.tipsAdapter);
        this.goNext();
    }

    @Override
    public void showToastText(String errMsg) {
        // Null messages are ignored.
        if (errMsg != null) {
            showToast(this, errMsg);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        // Null messages are ignored.
        if (msg != null) {
            showToast(this, msg);
        }
    }

    @Override
    public void onNextStep(String productId) {
        if (!TextUtils.isEmpty(this.userId) && !TextUtils.isEmpty(this.deviceToken)) {
            FindZigbeeDevicesActivity.Companion zigbeeCompanion = FindZigbeeDevicesActivity.Companion;
            // requireNonNull cannot fail here, because isEmpty returned false for both values, so
            // neither is null.
            String zigbeeUserId = Objects.requireNonNull(this.userId);
            String zigbeeToken = Objects.requireNonNull(this.deviceToken);
            zigbeeCompanion.start(this, zigbeeUserId, zigbeeToken);
        } else {
            int apWay = ConfigWayValue.APConfig.getWay();
            Integer networkType = this.networkConfig.getNetworkType();
            if (networkType == null || apWay != networkType.intValue()) {
                BindDeviceProgressActivity.Companion companion = BindDeviceProgressActivity.Companion;
                Integer type = this.networkConfig.getNetworkType();
                String ssid = this.wifiSsid;
                String password = this.wifiPassword;
                String token = this.bindToken;
                companion.start(this, type, this.productId, productId,
                        ssid == null ? "" : ssid, password == null ? "" : password, token == null ? "" : token,
                        null, null, null, null, this.fromSettings, false, false);
            } else {
                ApConnectTipsActivity.Companion launcher = ApConnectTipsActivity.Companion;
                Integer type = this.networkConfig.getNetworkType();
                String ssid = this.wifiSsid;
                String password = this.wifiPassword;
                String token = this.bindToken;
                launcher.start(this, type, this.productId, productId, ssid == null ? "" : ssid,
                        password == null ? "" : password, token == null ? "" : token);
            }
        }
        this.finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_reset_device_tips;
    }

    @Override
    public void initData() {
        super.initData();
        if (this.devices == null) {
            VerificationPresenter presenter = this.getPresenter();
            String product = this.productId;
            presenter.loadConfigs(product == null ? "" : product);
        }
        // In the ZigBee flow, with user id and device token both present, the way switcher is
        // hidden, so the popup cannot be opened.
        if (!TextUtils.isEmpty(this.userId) && !TextUtils.isEmpty(this.deviceToken)) {
            getBinding().wayLayout.setVisibility(8);
        }
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        Serializable extra = this.getIntent().getSerializableExtra(LocalText.text("", ""));
        // Only the List type is checked; elements are assumed to be NetworkConfigGroup and are
        // cast as setDeviceList iterates them.
        List<NetworkConfigGroup> list = extra instanceof List ? (List<NetworkConfigGroup>) extra : null;
        this.devices = list;
        this.setDeviceList(list);
        this.productId = this.getIntent().getStringExtra(LocalText.text("", ""));
        this.wifiSsid = this.getIntent().getStringExtra(LocalText.text("", ""));
        this.wifiPassword = this.getIntent().getStringExtra(LocalText.text("", ""));
        this.bindToken = this.getIntent().getStringExtra(LocalText.text("", ""));
        this.userId = this.getIntent().getStringExtra(LocalText.text("", ""));
        this.deviceToken = this.getIntent().getStringExtra(LocalText.text("", ""));
        this.fromSettings = this.getIntent().getBooleanExtra(LocalText.text("", ""), false);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.confignet_pageBg).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        getBinding().stepCancel.setOnClickListener(view -> initView$lambda$0(this, view));
        getBinding().nextStep.setOnClickListener(view -> initView$lambda$1(this, view));
        getBinding().previousStep.setOnClickListener(view -> initView$lambda$2(this, view));
        getBinding().stepCheckBox.setOnCheckedChangeListener((button, isChecked) -> onAgreeChecked(button, isChecked));
        // Posted so the width is read after layout; before layout getWidth returns 0.
        getBinding().configContainer.post(() -> limitTipWidth());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        RecyclerViewDivider divider = RecyclerViewDivider.Companion.with(this).asSpace()
                .size(DensityUtils.dp(10.0F)).build();
        RecyclerView indicatorList = getBinding().indicatorList;
        divider.addTo(indicatorList);
        getBinding().indicatorList.setLayoutManager(linearLayoutManager);
        this.selectFirst();
    }

    /**
     * Redraws so that Next follows the checkbox state on the last step.
     */
    private final void onAgreeChecked(CompoundButton view, boolean isChecked) {
        this.refreshContent();
    }

    /**
     * Keeps the config-way label no wider than its container.
     */
    private final void limitTipWidth() {
        getBinding().configWay.setMaxWidth(getBinding().configContainer.getWidth());
    }

    @Override
    public void onConfigsLoaded(List<NetworkConfigGroup> data) {
        this.setDeviceList(data);
        this.selectFirst();
    }

    @EventSubscribe
    public final void onNetConfigRetry(NetConfigRetryEvent event) {
        this.finish();
    }

    @AopKeep(keepName = "initView$lambda$0")
    private static final void initView$lambda$0(ResetDeviceTipsActivity activity, View view) {
        try {
            TargetHolder holder = ResetDeviceTipsActivity.finishClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ResetDeviceTipsActivity.class, "initView$lambda$0",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{ResetDeviceTipsActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnClass(void.class);
                        methodInfo.setInvoker(new FinishClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @AopKeep(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(ResetDeviceTipsActivity activity, View view) {
        try {
            TargetHolder holder = ResetDeviceTipsActivity.nextClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ResetDeviceTipsActivity.class, "initView$lambda$1",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{ResetDeviceTipsActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnClass(void.class);
                        methodInfo.setInvoker(new NextClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @AopKeep(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(ResetDeviceTipsActivity activity, View view) {
        try {
            TargetHolder holder = ResetDeviceTipsActivity.previousClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ResetDeviceTipsActivity.class, "initView$lambda$2",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{ResetDeviceTipsActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnClass(void.class);
                        methodInfo.setInvoker(new PrevClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @AopKeep(keepName = "updateUI$lambda$6")
    private static final void updateUI$lambda$6(ResetDeviceTipsActivity activity, View view) {
        try {
            TargetHolder holder = ResetDeviceTipsActivity.switchWayClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ResetDeviceTipsActivity.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{ResetDeviceTipsActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnClass(void.class);
                        methodInfo.setInvoker(new PopupClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Companion.start and startWithConfigs, for Kotlin callers. */
    public static void start(Context context, String productId, Boolean fromSettings) {
        Companion.start(context, productId, fromSettings);
    }

    public static void startWithConfigs(Context context, List<NetworkConfigGroup> configs, String productId, String wifiSsid,
            String bindToken, Boolean fromSettings) {
        Companion.startWithConfigs(context, configs, productId, wifiSsid, bindToken, fromSettings);
    }

    public static final class Companion {
        /**
         * Default-argument bridge: when bit 4 of mask is set, fromSettings is replaced by FALSE;
         * the other arguments pass through.
         */
        public static void startDefault(Companion companion, Context context, String productId, Boolean fromSettings, int mask, Object marker) {
            companion.start(context, productId, (mask & 4) != 0 ? Boolean.FALSE : fromSettings);
        }

        public static void startWithConfigsDefault(Companion companion, Context context, List configs, String productId, String wifiSsid,
                String bindToken, Boolean fromSettings, int mask, Object marker) {
            companion.startWithConfigs(context, configs, productId, wifiSsid, bindToken, (mask & 0x20) != 0 ? Boolean.FALSE : fromSettings);
        }

        /**
         * Puts only the product id and fromSettings, so no group list is supplied.
         */
        public final void start(Context context, String productId, Boolean fromSettings) {
            Intent intent = new Intent(context, ResetDeviceTipsActivity.class);
            intent.putExtra(LocalText.text("", ""), productId);
            intent.putExtra(LocalText.text("", ""), fromSettings);
            context.startActivity(intent);
        }

        public final void startWithConfigs(Context context, List<NetworkConfigGroup> configs, String productId, String wifiSsid,
                String bindToken, Boolean fromSettings) {
            Intent intent = new Intent(context, ResetDeviceTipsActivity.class);
            intent.putExtra(LocalText.text("", ""),
                    configs instanceof Serializable ? (Serializable) configs : null);
            intent.putExtra(LocalText.text("", ""), productId);
            intent.putExtra(LocalText.text("", ""), wifiSsid);
            intent.putExtra(LocalText.text("", ""), bindToken);
            intent.putExtra(LocalText.text("", ""), fromSettings);
            context.startActivity(intent);
        }

        /** Reset tips for a sub-device added through the chosen gateway; configWays is the JSON list of config ways. */
        public final void onNextStep(Context context, String gatewayId, String productId, String configWays) {
            Intent intent = new Intent(context, ResetDeviceTipsActivity.class);
            intent.putExtra(LocalText.text("", ""), productId);
            intent.putExtra(LocalText.text("", ""), gatewayId);
            intent.putExtra(LocalText.text("", ""), configWays);
            context.startActivity(intent);
        }

        /**
         * A devices list that is not Serializable is put as a null extra.
         */
        public final void startWithDevices(Context context, String productId, String wifiSsid, List<NetworkConfigGroup> devices) {
            Intent intent = new Intent(context, ResetDeviceTipsActivity.class);
            intent.putExtra(LocalText.text("", ""), productId);
            intent.putExtra(LocalText.text("", ""), wifiSsid);
            intent.putExtra(LocalText.text("", ""),
                    devices instanceof Serializable ? (Serializable) devices : null);
            context.startActivity(intent);
        }
    }
}
