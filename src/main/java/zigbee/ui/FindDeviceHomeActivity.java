/*
 * Hosts the device-finding screen: a tab strip and view pager that hold one automatic-search
 * fragment. That fragment is fed with a device list, a pending device id and a home device read
 * from the launching intent. initView wires the two header buttons, parses the intent extras into
 * fields and then calls setupTabs, which rebuilds the fragment list and pager adapter from those
 * fields. The right button has two paths that share the skipNextClick flag: a short tap navigates
 * through the router helper, while a five-second hold opens the BLE diagnose screen and suppresses
 * the tap that follows. Both button clicks go through method descriptors that are built lazily and
 * kept in static holders before their handlers run.
 */
package zigbee.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bundle.BundleWrapper;

import app.ble2.AutoFindFragment;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.component.base.BaseFragmentPagerAdapter;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityFindDeviceHomeBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.ArouterHelper;
import app.core.Logger2;
import app.core.AopMethodInfo;
import core.Checks;
import core.OpenClickInvoker;
import core.CloseClickInvoker;
import app.core.KeepAnnotation;
import core.ConstructorMarker;
import core.EventHandler;
import app.core.KeepAnnotation2;
import core.LocalText;
import core.NotNullable;
import core.Nullable2;
import app.core.TargetHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/cynoRoDevice/FindDeviceHomeActivity")
@KeepAnnotation
public final class FindDeviceHomeActivity extends BaseActivity<ConfignetActivityFindDeviceHomeBinding> {

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }

    /**
     * The right button must stay pressed for 5000 ms, with no up or cancel event, before
     * holdRunnable fires.
     */
    public static final long holdDelayMs = 5000;
    /**
     * Lazily filled with the descriptor for the left-button click. Because it is static, every
     * instance shares one descriptor, built at most once under the holder's lock.
     */
    public static final TargetHolder finishClickCache = new TargetHolder();
    /**
     * Same role as finishClickCache, but for the right-button click.
     */
    public static final TargetHolder startClickCache = new TargetHolder();

    @NotNullable
    public static final Companion Companion = new Companion(null);
    public BaseFragmentPagerAdapter pagerAdapter;


    /**
     * Fragments shown by the pager. setupTabs clears this list, adds one AutoFindFragment and
     * hands the list to a new adapter.
     */
    @NotNullable
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts empty and stays so unless the intent carries a non-empty device JSON extra. It is
     * handed to the auto-find fragment in setupTabs.
     */
    @NotNullable
    public List<HomeDevice> devices = new ArrayList<>();
    /**
     * Pending target id read from the intent. When it is non-null, setupTabs also requires
     * homeDevice to be non-null.
     */
    @Nullable2
    public String deviceId;

    @Nullable2
    public HomeDevice homeDevice;
    /**
     * Read from the intent in initIntentData with a default of false, then passed to the fragment
     * as a boolean argument.
     */
    public boolean launchedFromShare;
    /**
     * Set by holdRunnable and cleared by the next right-button click, which it swallows.
     */
    public boolean skipNextClick;

    // Runs after a long hold on the second button; the click that ends the hold is then skipped.
    @NotNullable
    public final Runnable holdRunnable = () -> {
        skipNextClick = true;
        BleDiagnoseActivity.Companion.start(this);
    };

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$1$$9f4158b7df1a8e53647d521b1f407f06$$AndroidAOP(
            FindDeviceHomeActivity activity, View view) {
        // Left-button handler: it closes the screen.
        activity.finish();
    }

    @KeepAnnotation2(keepName = "")
    public static final void initView$lambda$2$$9f4158b7df1a8e53647d521b1f407f06$$AndroidAOP(
            FindDeviceHomeActivity activity, View view) {
        // Releasing a long hold still produces a click, so the flag consumes exactly that one
        // click and the hold does not also navigate.
        if (activity.skipNextClick) {
            activity.skipNextClick = false;
            return;
        }
        ArouterHelper.Companion.getInstance().navigate(activity, LocalText.decode("", ""));
    }

    /**
     * Old tabs are removed and the pager's adapter is detached before refilling, so a repeat call
     * replaces the single tab instead of adding a second one.
     */
    public final void setupTabs() {
        fragments.clear();

        getBinding().tabLayout.removeAllTabs();
        getBinding().viewPager.setAdapter(null);
        AutoFindFragment autoFragment = new AutoFindFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(LocalText.decode("", ""), launchedFromShare);
        autoFragment.setArguments(bundle);
        autoFragment.setHomeDevices(devices);
        // If the intent has a device id but no home device JSON, homeDevice stays null and the
        // check below fails.
        if (deviceId != null) {
            Logger2.Logger.log(LocalText.decode("", ""), "" + deviceId);
            Checks.checkNotNull(homeDevice);
            autoFragment.setPendingTarget(deviceId, homeDevice);
        }
        fragments.add(autoFragment);
        // One title for the one fragment in the list.
        List<String> titles = CollectionsKt.listOf(
                getString(R.string.find_device_home_tab_auto));

        FragmentManager fm = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(fm, LocalText.decode("", ""));
        setPagerAdapter(new BaseFragmentPagerAdapter(fm, fragments, titles));
        getBinding().viewPager.setAdapter(getPagerAdapter());
        // Runs after the new adapter is set, so the tab layout builds its tabs from that adapter's
        // page titles.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    @Override
    public void onDestroy() {
        // Drops a pending hold so the diagnose screen is not opened after this activity is
        // destroyed.
        getBinding().rightImageView.removeCallbacks(holdRunnable);
        super.onDestroy();
    }

    /**
     * Any such event posted on the bus closes this screen on the main thread, whatever the event
     * contains.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public final void onOpenDevicePanel(@NotNullable BundleWrapper event) {
        Checks.checkNotNullParameter(event, LocalText.decode("", ""));
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_find_device_home;
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        launchedFromShare = getIntent().getBooleanExtra(LocalText.decode("", ""), false);
    }

    @Override
    public void initView() {
        getBinding().leftImageView.setOnClickListener(v -> initView$lambda$1(this, v));
        getBinding().rightImageView.setOnClickListener(v -> initView$lambda$2(this, v));
        getBinding().rightImageView.setOnTouchListener((View v, MotionEvent event) -> {
            // Example: pressing for 6 s posts the runnable on down, and it fires at 5 s; the
            // release then only cancels nothing. Pressing for 3 s removes the runnable on up, so
            // just the normal click happens. Removing before posting on down stops a second press
            // from queuing a second runnable.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.removeCallbacks(holdRunnable);
                    v.postDelayed(holdRunnable, holdDelayMs);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.removeCallbacks(holdRunnable);
                    break;
            }
            // Returning false leaves the touch unconsumed, so the view's own click handling still
            // runs on release.
            return false;
        });


        String devicesJson = getIntent().getStringExtra(LocalText.decode("", ""));
        // A null or empty extra skips parsing and keeps the current list.
        if (!TextUtils.isEmpty(devicesJson)) {
            // HomeDeviceListType supplies the generic list-of-HomeDevice type so the parser can
            // build HomeDevice elements.
            Type listType = new HomeDeviceListType().getType();
            //noinspection unchecked
            devices = (List<HomeDevice>) GsonUtils.getArrayList(devicesJson, listType);
        }
        deviceId = getIntent().getStringExtra(LocalText.decode("", ""));
        String homeDeviceJson = getIntent().getStringExtra(LocalText.decode("", ""));
        // Without the extra, homeDevice keeps its previous value, which is null on first launch.
        if (homeDeviceJson != null) {
            homeDevice = GsonUtils.getObject(homeDeviceJson, HomeDevice.class);
        }
        // Must come last, because setupTabs reads devices, deviceId, homeDevice and
        // launchedFromShare.
        setupTabs();
    }

    @NotNullable
    public final List<Fragment> getFragments() {
        return fragments;
    }

    public final void setFragments(@NotNullable List<Fragment> list) {
        Checks.checkNotNullParameter(list, LocalText.decode("", ""));
        fragments = list;
    }

    @NotNullable
    public final List<HomeDevice> getDevices() {
        return devices;
    }

    public final void setDevices(@NotNullable List<HomeDevice> list) {
        Checks.checkNotNullParameter(list, LocalText.decode("", ""));
        devices = list;
    }

    @NotNullable
    public final BaseFragmentPagerAdapter getPagerAdapter() {
        // Valid only after setupTabs has stored an adapter. Before that it reports an
        // uninitialized property through Checks instead of returning one.
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = this.pagerAdapter;
        if (baseFragmentPagerAdapter != null) {
            return baseFragmentPagerAdapter;
        }
        Checks.throwUninitializedPropertyAccessException(LocalText.decode("", ""));
        return null;
    }

    public final void setPagerAdapter(@NotNullable BaseFragmentPagerAdapter baseFragmentPagerAdapter) {
        Checks.checkNotNullParameter(baseFragmentPagerAdapter, LocalText.decode("", ""));
        this.pagerAdapter = baseFragmentPagerAdapter;
    }

    // Passes the click through the registered click aspect, which then runs the original handler.
    @KeepAnnotation2(keepName = "initView$lambda$1")
    private static final void initView$lambda$1(FindDeviceHomeActivity activity, View view) {
        // Double-checked locking: the unlocked test skips the lock once the descriptor exists, and
        // the locked test stops two threads from both building it.
        try {
            TargetHolder holder = finishClickCache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", FindDeviceHomeActivity.class,
                                "initView$lambda$1", "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{FindDeviceHomeActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new CloseClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The descriptor receives the activity and view in the order given by the declared
            // parameter types. Any Throwable raised here, checked or not, is rethrown unchanged
            // rather than wrapped.
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes the click through the registered click aspect, which then runs the original handler.
    @KeepAnnotation2(keepName = "initView$lambda$2")
    private static final void initView$lambda$2(FindDeviceHomeActivity activity, View view) {
        // Same flow as the left-button path, using startClickCache and an OpenClickInvoker.
        try {
            TargetHolder holder = startClickCache;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", FindDeviceHomeActivity.class,
                                "initView$lambda$2", "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{FindDeviceHomeActivity.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new OpenClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable leave without being declared. The
     * method never returns normally; its RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
