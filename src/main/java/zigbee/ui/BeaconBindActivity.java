/*
 * Lets the user pick devices from a list passed in by intent and bind them to one device (also
 * from the intent) through a single network request. initIntentData parses both extras, drops some
 * device types and fills the adapter with unselected SelectableDevice rows. Taps on a row's
 * iv_room_current view flip that row's selection. The title bar's right text sends the selected
 * rows' HomeDevice objects to bindDevices, and its left icon closes the screen. Both title-bar
 * clicks go through an OnClickAop interceptor whose method info is cached in static holders.
 */
package zigbee.ui;

import android.view.View;

import raltetia.SelectableDevice;

import adapters.DeviceSelectAdapter;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityBindBeaconBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import core.AopKeep;
import app.core.AopMethodInfo;
import app.core.ApiService;
import core.AppLogger;
import app.core.CollectionSizes;
import app.core.ConfigDecoder;
import app.core.DiagnosticsLogger;
import app.core.LazyFactory;
import app.core.Lazy;
import core.LeftClickInvoker;
import core.NonNullValue;
import core.NullableValue;
import core.RightClickInvoker;
import core.RuntimeChecks;
import core.SourceDebugInfo;
import app.core.TargetHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/cynoRoDevice/BeaconBindActivity")
@SourceDebugInfo("")
public final class BeaconBindActivity extends BaseActivity<ConfignetActivityBindBeaconBinding> {

    /**
     * Static cache for the left-icon click's AopMethodInfo; initView$lambda$2 fills it on the
     * first click, and every later click from any instance reuses it.
     */
    public static final TargetHolder lambda2AopCache = new TargetHolder();

    /**
     * Static cache for the right-text click's AopMethodInfo, filled on first use by
     * initView$lambda$3 in the same way.
     */
    public static final TargetHolder lambda3AopCache = new TargetHolder();

    /**
     * Device the selected devices are bound to, set from an intent extra in initIntentData; when
     * it is null, bindSelectedDevices sends empty strings for its family, device and product ids.
     */
    @NullableValue
    public HomeDevice homeDevice;

    /**
     * Holder built by LazyFactory.lazy around createAdapter$lambda$0; every caller reaches the
     * adapter through getAdapter, which reads this same holder.
     */
    @NonNullValue
    public final Lazy<DeviceSelectAdapter> adapterHolder$delegate =
            LazyFactory.lazy(() -> createAdapter$lambda$0());

    /**
     * Child-click handler for the device list; the selection flags it flips are what
     * bindSelectedDevices later reads from the adapter's data.
     */
    public static final void onRoomItemChildClick(
            BaseQuickAdapter adapter,
            View view,
            int position
    ) {
        RuntimeChecks.checkNotNullParameter(adapter, ConfigDecoder.decode("", ""));
        RuntimeChecks.checkNotNullParameter(view, ConfigDecoder.decode("", ""));
        // Only the iv_room_current view registered in initView toggles selection; clicks on other
        // child views are ignored.
        if (view.getId() == R.id.iv_room_current) {
            Object item = adapter.getItem(position);
            RuntimeChecks.checkNotNull(item, ConfigDecoder.decode("", ""));
            SelectableDevice selectableDevice = (SelectableDevice) item;
            // Selection state lives in the SelectableDevice row object, so notifying just this
            // position redraws the one row without rebuilding the list.
            selectableDevice.setSelected(!selectableDevice.isSelected());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * A null type yields false instead of failing on unboxing: isDeviceTypeTwo(null) is false,
     * isDeviceTypeTwo(2) is true.
     */
    public final boolean isDeviceTypeTwo(Integer deviceType) {
        return deviceType != null && deviceType == 2;
    }

    public final boolean isDeviceTypeOne(Integer deviceType) {
        return deviceType != null && deviceType == 1;
    }

    /**
     * Collects the checked rows, maps them to their HomeDevice, and either closes at once (nothing
     * checked) or sends them with the bound device's ids to bindDevices.
     */
    public final void bindSelectedDevices() {
        // Filter step: of rows A (checked), B (unchecked), C (checked), destination ends up
        // holding A and C in list order.
        List<SelectableDevice> dataList = getAdapter().getData();
        Collection destination = new ArrayList();
        for (Object element : dataList) {
            if (((SelectableDevice) element).isSelected()) {
                destination.add(element);
            }
        }
        Iterable selectedItems = (Iterable) ((List) destination);
        // Second pass keeps only each row's HomeDevice; the capacity comes from sizeOrDefault with
        // 10 as its default argument.
        Collection homeDevices = new ArrayList(CollectionSizes.sizeOrDefault(selectedItems, 10));
        for (Object item : selectedItems) {
            SelectableDevice selectableDevice = (SelectableDevice) item;
            homeDevices.add(selectableDevice.getHomeDevice());
        }
        List selectedDevices = (List) homeDevices;
        // With no device checked no request is made and the screen simply closes.
        if (selectedDevices.isEmpty()) {
            finish();
            return;
        }
        // Shown here before the request and dismissed in the observer's onComplete.
        DiagnosticsLogger.show(this);
        Map<String, Object> params = new HashMap<>();
        // The selected devices go in as one JSON string made by GsonUtils, not as a nested list.
        params.put(ConfigDecoder.decode("", ""), GsonUtils.formatString(selectedDevices)
        );
        HomeDevice homeDevice = this.homeDevice;
        String familyId;
        // Falls back to an empty string when either homeDevice or its family id is null; the
        // device and product ids below follow the same rule.
        if (homeDevice == null || (familyId = homeDevice.getFamilyId()) == null) {
            familyId = "";
        }
        params.put(
                ConfigDecoder.decode("", ""), familyId);
        HomeDevice homeDevice2 = this.homeDevice;
        String deviceId;
        if (homeDevice2 == null || (deviceId = homeDevice2.getDeviceId()) == null) {
            deviceId = "";
        }
        params.put(
                ConfigDecoder.decode("", ""), deviceId);
        HomeDevice homeDevice3 = this.homeDevice;
        String productId;
        if (homeDevice3 == null || (productId = homeDevice3.getProductId()) == null) {
            productId = "";
        }
        params.put(
                ConfigDecoder.decode("", ""), productId);
        (CynoroNetClient.createApi(ApiService.class).bindDevices(params).compose(SigRequestHandler.INSTANCE.defaultSigTransformer())).subscribe(new CustomCommonObserver(null, null, 3, null) {
            // Bridge for the untyped callback: casts to BaseResponse and hands it to the typed
            // overload below.
            @Override
            public void onSuccess(Object o) {
                onSuccess((BaseResponse) o);
            }

            // Logs the response data as JSON (or null when the response is null) and then closes
            // the screen.
            public void onSuccess(BaseResponse<List<HomeDevice>> response) {
                AppLogger.Logger.debug(ConfigDecoder.decode("", ""),
                        "" + GsonUtils.formatString(response != null ? response.getData() : null));
                BeaconBindActivity.this.finish();
            }

            @Override
            public void onComplete() {
                // Calls the superclass first, then dismisses what was shown before the request.
                super.onComplete();
                DiagnosticsLogger.dismiss();
            }

            @Override
            public void onError(String msg) {
                // Only logs the message; the screen stays open with its selection intact, so the
                // right text can be tapped again.
                AppLogger.Logger.debug(ConfigDecoder.decode("", ""),
                        "" + msg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_bind_beacon;
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // Raw device-list JSON; it is logged and then parsed into the rows below.
        String devInfo = getIntent().getStringExtra(ConfigDecoder.decode("", ""));
        // Bound device, parsed from its own intent extra as a single HomeDevice.
        this.homeDevice =
                GsonUtils.getObject(getIntent().getStringExtra(ConfigDecoder.decode("", "")), HomeDevice.class);
        String decode = ConfigDecoder.decode("", "");
        String message = "initIntentData() returned:----- " + devInfo;
        AppLogger.Logger.debug(decode, message);
        // DeviceListToken supplies the List of HomeDevice type that GsonUtils needs to build typed
        // elements.
        Object arrayList =
                GsonUtils.getArrayList(devInfo, new DeviceListToken().getType());
        // Guards the parsed list before it is cast and iterated.
        RuntimeChecks.checkNotNullExpressionValue(arrayList, ConfigDecoder.decode("", ""));
        Iterable devices = (Iterable) ((List) arrayList);
        Collection destination = new ArrayList();
        for (Object element : devices) {
            HomeDevice device = (HomeDevice) element;
            // Keeps a device only if its type is neither 1 nor 2 and its classify differs from the
            // decoded value: types 1, 2 and 3 with other classifies leave just the type-3 device.
            if (!isDeviceTypeTwo(device.getDeviceType())
                    && !RuntimeChecks.areEqual(device.getDeviceClassify(), ConfigDecoder.decode("", ""))
                    && !isDeviceTypeOne(device.getDeviceType())) {
                destination.add(element);
            }
        }
        Iterable filteredDevices = (Iterable) ((List) destination);
        Collection selectableDevices = new ArrayList(CollectionSizes.sizeOrDefault(filteredDevices, 10));
        for (Object item : filteredDevices) {
            HomeDevice device = (HomeDevice) item;
            // Every row starts unselected, so nothing is bound until the user ticks it.
            selectableDevices.add(new SelectableDevice(false, device));
        }
        // Fills the same lazily held adapter that initView attaches to the RecyclerView.
        getAdapter().setList(selectableDevices);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.confignet_f5f7fe).statusBarDarkFont(true).init();
    }

    /**
     * Casts the holder's value to DeviceSelectAdapter for callers.
     */
    public final DeviceSelectAdapter getAdapter() {
        return
                (DeviceSelectAdapter) this.adapterHolder$delegate.getValue();
    }

    public static final DeviceSelectAdapter createAdapter$lambda$0() {
        return new DeviceSelectAdapter();
    }

    @Override
    public void initView() {
        ((ConfignetActivityBindBeaconBinding) getBinding()).rvAdditionDevice.setAdapter(getAdapter());
        // BaseQuickAdapter fires child-click callbacks only for registered view ids, so without
        // this line onRoomItemChildClick would never run.
        getAdapter().addChildClickViewIds(R.id.iv_room_current);
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> onRoomItemChildClick(adapter, view, position));

        // 返回上一级按钮
        BeaconBindActivity activity = this;
        ((ConfignetActivityBindBeaconBinding) getBinding()).titleBar.setOnLeftIconClickListener(view -> initView$lambda$2(activity, view));

        ((ConfignetActivityBindBeaconBinding) getBinding()).titleBar.setOnRightTextClickListener(view -> initView$lambda$3(activity, view));
    }

    // 返回上一级按钮
    // Click goes through the OnClickAop interceptor; its method info is built once and cached.
    @AopKeep(
            keepName = "initView$lambda$2"
    )
    private static final void initView$lambda$2(BeaconBindActivity activity, View view) {
        // Double-checked locking on the static holder: the null check inside synchronized stops
        // two first clicks from each building an AopMethodInfo.
        try {
            TargetHolder holder = lambda2AopCache;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", BeaconBindActivity.class, "initView$lambda$2",
                                "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{BeaconBindActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new LeftClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // The click is dispatched through the cached method info with the activity and view as
            // arguments; the click body itself is the $$AndroidAOP method below.
            holder.getTarget().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            // sneakyThrow lets any throwable from the interceptor chain leave unchanged without
            // wrapping it or declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @AopKeep(
            keepName = ""
    )
    public static final void initView$lambda$2$$019eca9dfce2e62e525b510617865aca$$AndroidAOP(BeaconBindActivity activity, View view) {
        // Left-icon body: closes the screen without binding anything.
        activity.finish();
    }

    // Click goes through the OnClickAop interceptor; its method info is built once and cached.
    @AopKeep(
            keepName = "initView$lambda$3"
    )
    private static final void initView$lambda$3(BeaconBindActivity activity, View view) {
        // Same cached, double-checked setup as the left-icon click, but with lambda3AopCache and
        // RightClickInvoker.
        try {
            TargetHolder holder = lambda3AopCache;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", BeaconBindActivity.class, "initView$lambda$3",
                                "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{BeaconBindActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new RightClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @AopKeep(
            keepName = ""
    )
    public static final void initView$lambda$3$$019eca9dfce2e62e525b510617865aca$$AndroidAOP(BeaconBindActivity activity, View view) {
        // Right-text body: runs the bind flow, which may close the screen itself.
        activity.bindSelectedDevices();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown; the
        // RuntimeException return type lets callers write throw and end the path.
        throw (T) thrown;
    }
}
