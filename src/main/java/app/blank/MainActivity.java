/*
 * Hosts the home, smart and mine pages in a ViewPager kept in step with a TabLayout, opens the
 * page that a PushInfo in the launching or a later intent points at, and reacts to push and
 * device-removed events while it is shown. Several public methods do not run their body directly
 * but pass through proceed. Each has a static TargetHolder and an Invoker of its own, and a twin
 * method whose name carries the $$AndroidAOP suffix and holds the body. proceed builds the
 * AopMethodInfo for a holder on first use and then calls invoke with the arguments and this
 * activity.
 */
package app.blank;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.fragment.app.Fragment;
import app.home2.HomeFragment;
import app.scene.SmartFragment;
import valdara.MineFragment;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.iot.R;
import cn.com.cynoro.iot.databinding.ActivityMainBinding;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.component.base.BaseFragmentPagerAdapter;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AopInvocationHandler;
import app.core.AopMethodInfo;
import app.core.DeviceFlagEvent;
import app.core.DevicePageInvoker;
import app.core.GetResultReceiverInvoker;
import app.core.Invoker;
import app.core.KeepAnnotation;
import app.core.LastCheckTimeInvoker;
import app.core.ListSetter;
import app.core.NewIntentInvoker;
import app.core.PushEvent;
import app.core.SubscribeEvent;
import app.core.TargetHolder;

/**
 * 首页: the tab host (home, smart, mine pages over the tab bar); opens the page a push points at.
 */
@KeepAnnotation
@Route(path = "/cynoRoHost/MainActivity")
public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Pager indexes, matching the order in which initView adds the pages: home 0, smart 1, mine 2.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MINE = 2;
    /** a second back press within this time leaves the app */
    public static final long EXIT_INTERVAL = 2000L;

    /**
     * Static, so every instance of the activity shares them; each holder belongs to one
     * intercepted method and is filled once by proceed.
     */
    public static final TargetHolder devicePageHolder = new TargetHolder();
    public static final TargetHolder newIntentHolder = new TargetHolder();
    public static final TargetHolder titlesHolder = new TargetHolder();
    public static final TargetHolder lastCheckBackTimeHolder = new TargetHolder();
    public static final TargetHolder resultReceiverHolder = new TargetHolder();
    public static final TargetHolder deviceRemovedHolder = new TargetHolder();

    private List<String> mTitles = new ArrayList<>();
    /**
     * Starts at 0, so the first back press is always far more than EXIT_INTERVAL after it and only
     * shows the toast.
     */
    private long lastCheckBackTime;
    /**
     * The Handler is bound to the main looper, so results sent to this receiver are delivered on
     * the main thread.
     */
    private final ResultReceiver resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper()));

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Must run before the adapter and the tabs are built, because both read mTitles.
        setMTitles(Arrays.asList(getString(R.string.main_tab_home), getString(R.string.main_tab_smart),
                getString(R.string.main_tab_mine)));
        // the pages, in the order of the tab titles
        List<Fragment> pages = new ArrayList<>();
        pages.add(new HomeFragment());
        pages.add(new SmartFragment());
        pages.add(new MineFragment());
        // With the limit equal to the page count (3), all pages stay alive when the user switches
        // tabs.
        getBinding().vpMain.setOffscreenPageLimit(pages.size());
        getBinding().vpMain.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), pages, mTitles));
        getBinding().vpMain.addOnPageChangeListener(new TabPageChangeListener(this));
        for (String title : mTitles) {
            getBinding().tabMain.addTab(getBinding().tabMain.newTab().setText(title));
        }
        // Selecting a tab moves the pager to the same index.
        getBinding().tabMain.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(getBinding().vpMain));
    }

    @Override
    public void initData() {
        routePush(getIntent());
    }

    /**
     * Keeps the tab bar on the page the pager shows.
     */
    public final void onTabChange(int position) {
        TabLayout.Tab tab = getBinding().tabMain.getTabAt(position);
        // Skipping a tab that is already selected avoids selecting it again when the change
        // started from the tab bar itself.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    public final void selectTab(int position) {
        // Jumps to the page without the scrolling animation.
        getBinding().vpMain.setCurrentItem(position, false);
    }

    /**
     * Opens the page of the push that came with the intent (from the splash screen or a tapped notification).
     */
    public final void routePush(Intent intent) {
        // A null intent or one without extras routes nothing.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        // The key name does not matter; only the first PushInfo met is routed, and the rest are
        // ignored.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof PushInfo) {
                HandlePushMsgRouteKt.handlePushMsgRoute(this, (PushInfo) value);
                return;
            }
        }
    }

    /**
     * While this screen is open, displayable pushes are handled in place.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent event) {
        HandlePushMsgRouteKt.handlePushMsgRoute(this, event.getPushInfo());
    }

    /** the message center is on the mine page */
    public final void goRnMessageCenter(PushInfo pushInfo) {
        selectTab(TAB_MINE);
    }

    /** the orders are on the mine page */
    public final void jumOrderPage(PushInfo pushInfo) {
        selectTab(TAB_MINE);
    }

    public final void jumDevicePage(PushInfo pushInfo) {
        proceed(devicePageHolder, "jumDevicePage", PushInfo.class, new DevicePageInvoker(), pushInfo);
    }

    /** the devices are on the home page */
    public final void jumDevicePage$$129b5511ac090a4db95e3ccf20dcfdb6$$AndroidAOP(PushInfo pushInfo) {
        selectTab(TAB_HOME);
    }

    @Override
    public void onNewIntent(Intent intent) {
        proceed(newIntentHolder, "onNewIntent", Intent.class, new NewIntentInvoker(), intent);
    }

    public final void onNewIntent$$f3d10679e7b4f77457de763bc575769e$$AndroidAOP(Intent intent) {
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        super.onNewIntent(intent);
        setIntent(intent);
        routePush(intent);
    }

    public final void setMTitles(List<String> titles) {
        proceed(titlesHolder, "setMTitles", List.class, new ListSetter(), titles);
    }

    public final void setMTitles$$7a4d400b1ac036285f061afe1289637f$$AndroidAOP(List<String> titles) {
        mTitles = titles;
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Example: a press at 10000 ms with the stored time 0 shows the toast and stores 10000; a
        // press at 11500 ms differs by 1500, which is not over 2000, so the activity goes back. A
        // gap of exactly 2000 also leaves.
        if (now - lastCheckBackTime > EXIT_INTERVAL) {
            setLastCheckBackTime(now);
            ToastUtils2.Companion.showShortRes(this, R.string.main_press_back_again_to_exit);
            return;
        }
        super.onBackPressed();
    }

    public final void setLastCheckBackTime(long time) {
        // Passes long.class, and the time is boxed into the varargs array.
        proceed(lastCheckBackTimeHolder, "setLastCheckBackTime", long.class, new LastCheckTimeInvoker(), time);
    }

    public final void setLastCheckBackTime$$52c26c4bcff92452c301f54d4c7f7d8a$$AndroidAOP(long time) {
        lastCheckBackTime = time;
    }

    public final ResultReceiver getResultReceiver() {
        // A null argument class gives zero argument classes, and no arguments are passed; the
        // Object result is cast back.
        return (ResultReceiver) proceed(resultReceiverHolder, "getResultReceiver", null,
                new GetResultReceiverInvoker());
    }

    public final ResultReceiver getResultReceiver$$b7529ffee1e955e998ffad4f67ebd04d$$AndroidAOP() {
        return resultReceiver;
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public void onShowGlobalDialogDeviceRemoved(DeviceFlagEvent event) {
        proceed(deviceRemovedHolder, "onShowGlobalDialogDeviceRemoved", DeviceFlagEvent.class,
                new AopInvocationHandler(), event);
    }

    /**
     * Tells the user that a device of the home was removed.
     */
    public final void onShowGlobalDialogDeviceRemoved$$d154bce7019e38c114031c3b5dfb819c$$AndroidAOP(DeviceFlagEvent event) {
        HomeDevice device = event.getHomeDevice();
        // A device without a name shows an empty string in the message.
        String name = device.getDeviceName() == null ? "" : device.getDeviceName();
        // Boolean.TRUE.equals treats a null flag as false, so only true picks the Bluetooth text.
        int message = Boolean.TRUE.equals(event.isBluetoothDevice())
                ? R.string.main_device_removed_ble : R.string.main_device_removed;
        new TestCommonCenterDialog(this)
                .setMessage(getString(message, name))
                .setLeftBtnRes(R.string.main_got_it, new DismissDialogListener())
                .show();
    }

    /**
     * Runs a woven method's body through its join point, which is built on first use.
     */
    private Object proceed(TargetHolder holder, String methodName, Class<?> argClass, Invoker invoker, Object... args) {
        try {
            // Checked once without the lock and again inside it, so threads that race on first use
            // build only one AopMethodInfo per holder.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("", MainActivity.class, methodName, "", false, null);
                        // Either no argument class or exactly one, as each intercepted method here
                        // takes at most one argument.
                        info.setArgClasses(argClass == null ? new Class[0] : new Class[]{argClass});
                        info.setInvoker(invoker, false);
                        holder.set(info);
                    }
                }
            }
            // The same args array is handed over together with this activity as the receiver; the
            // result is returned unchanged.
            return holder.get().invoke(args, this);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike reach the caller as they were thrown, not
            // wrapped; sneakyThrow never returns, and the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time and the throwable leaves as is.
        throw (T) thrown;
    }
}
