/*
 * Lists device shares the user has received, grouped as DeviceShareGroup items, with
 * pull-to-refresh and a tap that opens a share's detail screen. initData asks the presenter to
 * load, and results come back through onSharesLoaded or onLoadFailed, both of which stop the
 * swipe-refresh spinner. showLoading and dismissLoading adjust the base loading indicator: it is
 * not shown during a pull-to-refresh and is hidden half a second late.
 */
package zigbee.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import raltetia.DeviceShareGroup;

import adapters.ReceivedShareFamilyAdapter;

import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityReceivedShareDeviceBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import core.Checks;
import core.SourceDebugInfo;
import app.core.ListPresenter;
import core.LocalText;
import core.NotNullable;
import core.Nullable2;
import app.core.DensityUtils;
import core.ConstructorMarker;
import core.ReceivedShareContract;

import java.util.List;

@Route(path = "/cynoRoDevice/ReceivedShareDeviceActivity")
@SourceDebugInfo("")
public final class ReceivedShareDeviceActivity
        extends BaseMVPActivity<ReceivedShareContract.ShareView, ReceivedShareContract.SharePresenter, ConfignetActivityReceivedShareDeviceBinding>
        implements ReceivedShareContract.ShareView {

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        public final void start(@NotNullable Context context) {
            Checks.checkNotNullParameter(context, LocalText.decode("", ""));
            context.startActivity(new Intent(context, ReceivedShareDeviceActivity.class));
        }

        public Companion() {
        }
    }

    @NotNullable
    public static final Companion Companion = new Companion(null);
    /**
     * Created in initView and null before that. onSharesLoaded tolerates the null, but onItemClick
     * requires an adapter.
     */
    @Nullable2
    public ReceivedShareFamilyAdapter deviceAdapter;

    /**
     * Pull-to-refresh entry point; it reloads through the same presenter call as the first load.
     */
    public static final void refreshDevices(ReceivedShareDeviceActivity receivedShareDeviceActivity) {
        receivedShareDeviceActivity.loadDevices();
    }

    public static final void onItemClick(
            ReceivedShareDeviceActivity receivedShareDeviceActivity,
            BaseQuickAdapter baseQuickAdapter,
            View view,
            int i
    ) {
        Checks.checkNotNullParameter(baseQuickAdapter, LocalText.decode("", ""));
        Checks.checkNotNullParameter(view, LocalText.decode("", ""));
        // Position i indexes the adapter's items; for example, a tap on the third row gives i = 2
        // and opens that group's detail screen.
        ReceivedShareFamilyAdapter receivedShareFamilyAdapter = receivedShareDeviceActivity.deviceAdapter;
        Checks.checkNotNull(receivedShareFamilyAdapter);
        DeviceShareGroup deviceShareGroup = receivedShareFamilyAdapter.getItem(i);
        ReceivedShareDetailActivity.companion.start(receivedShareDeviceActivity, deviceShareGroup);
    }

    private final void loadDevices() {
        getPresenter().loadData();
    }

    @Override
    public void onLoadFailed(@Nullable2 String str) {
        // A null message shows no toast, but the spinner is still stopped, so a failed
        // pull-to-refresh does not keep spinning.
        if (str != null) {
            showToast(this, str);
        }
        getBinding().shareSwipeRefresh.setRefreshing(false);
    }


    @Override
    public void dismissLoading() {
        // Hiding is delayed by 500 ms, and the finishing check skips it if the activity is being
        // closed in the meantime.
        getBinding().shareList.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            super.dismissLoading();
        }, 500L);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_received_share_device;
    }


    @Override
    public void initData() {
        super.initData();
        // First load of the share list when the screen starts.
        loadDevices();
    }


    @Override
    public void initView() {
        getBinding().shareSwipeRefresh.setOnRefreshListener(() -> refreshDevices(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getBinding().shareList.setLayoutManager(linearLayoutManager);
        deviceAdapter = new ReceivedShareFamilyAdapter();
        getBinding().shareList.setAdapter(deviceAdapter);
        BaseQuickAdapter baseQuickAdapter = deviceAdapter;
        // Item taps are wired only when the adapter exists, which it does right after the
        // assignment above.
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener((baseQuickAdapter1, view, i) -> {
                onItemClick(this, baseQuickAdapter1, view, i);
                return;
            });
        }
        // Dividers are hidden after the last row and inset 18 dp at the start with none at the
        // end.
        RecyclerViewDivider recyclerViewDividerBuild = RecyclerViewDivider.Companion.with(this)
                .hideLastDivider()
                .inset(DensityUtils.dpToPx(18.0f), 0)
                .color(ContextCompat.getColor(this, R.color.confignet_divider))
                .build();
        RecyclerView recyclerView = getBinding().shareList;
        Checks.checkNotNullExpressionValue(recyclerView, LocalText.decode("", ""));
        recyclerViewDividerBuild.addTo(recyclerView);
    }

    @Override
    @NotNullable
    public ListPresenter createPresenter() {
        // Presenter instance handed to the MVP base activity.
        return new ListPresenter();
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the base loading
        // indicator is skipped.
        if (getBinding().shareSwipeRefresh.isRefreshing()) {
            return;
        }
        super.showLoading();
    }

    @Override
    public void onSharesLoaded(@Nullable2 List<DeviceShareGroup> list) {
        ReceivedShareFamilyAdapter receivedShareFamilyAdapter = deviceAdapter;
        if (receivedShareFamilyAdapter != null) {
            // Replaces the adapter's rows with the loaded list. This is skipped if initView has
            // not created the adapter yet.
            receivedShareFamilyAdapter.setList(list);
        }
        getBinding().shareSwipeRefresh.setRefreshing(false);
    }

    @Nullable2
    public final ReceivedShareFamilyAdapter getDeviceAdapter() {
        return deviceAdapter;
    }

    public final void setDeviceAdapter(@Nullable2 ReceivedShareFamilyAdapter receivedShareFamilyAdapter) {
        this.deviceAdapter = receivedShareFamilyAdapter;
    }
}
