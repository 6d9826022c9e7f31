/*
 * Drives a gateway's Zigbee sub-device search screen and turns presenter callbacks into list and
 * layout updates. A scan starts with startScan, which sends a status request and, 500 ms later,
 * calls the presenter's switchDevice with a mode. onScanStateChanged either resets the list (state
 * 0) or starts a one-second polling timer, and both paths arm a ten-minute timeout on mHandler.
 * Found devices reach the adapter through onDevicesFound (whole list) or onDeviceAdded (one item,
 * deduplicated by device id). mIsStop is shared between the timeout handler and the timer, which
 * disposes itself once the flag is set.
 */
package zigbee.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import raltetia.DeviceInfo2;
import raltetia.DeviceItem;

import adapters.ZigbeeDeviceAdapter2;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.distribution.event.IUEventListener;
import cn.com.cynoro.distribution.event.UEventCenter;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityFindZigbeeDevicesBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.ArouterHelper;
import app.core.ConfigDecoder;
import app.core.FamilyInfoProvider;
import app.core.FindZigbeeDevicesContract;
import app.core.KeepAnnotation;
import app.core.Logger2;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.ZigbeeSwitchPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Searches for the Zigbee sub-devices of a gateway:
 * 1. Shows the loading state
 * 2. Polls the list of sub-devices mounted on the gateway
 * 3. Updates the list with the query results
 */
@KeepAnnotation
@Route(path = "/cynoRoDevice/FindZigBeeDevicesActivity")
public final class FindZigbeeDevicesActivity extends BaseMVPActivity<FindZigbeeDevicesContract.IView, FindZigbeeDevicesContract.IPresenter, ConfignetActivityFindZigbeeDevicesBinding> implements FindZigbeeDevicesContract.IView, IUEventListener {
  /**
   * Read from the launching intent in initData; passed to both the polling query and switchDevice.
   */
  @Nullable2
  public String gatewayId;
  @Nullable2
  public String deviceMac;
  @Nullable2
  public ZigbeeDeviceAdapter2 mAdapter;
  /**
   * Subscription of the polling timer; kept so a tick can dispose it once mIsStop is set.
   */
  @Nullable2
  public Disposable mTimer;
  /**
   * Set by onSearchTimeout when results exist and cleared by startScanTimer; the next timer tick
   * reads it to decide whether to query or dispose.
   */
  public boolean mIsStop;
  /**
   * Carries only the delayed timeout check; it is cleared and replaced on a state-0 scan change
   * and cleared again in onDestroy.
   */
  @NonNull2
  public Handler mHandler = new Handler();
  /**
   * Search timeout period: 10 minutes
   */
  public final long ZIGBEE_SEARCHING_TIME_OUT = 10 * 60 * 1000L;
  /**
   * Created lazily on the first empty-result timeout and reused afterwards, so repeated timeouts
   * show the same dialog instead of stacking new ones.
   */
  @Nullable2
  public TestCommonCenterDialog mTimeoutDialog;
  /**
   * Mode passed to switchDevice for a fresh scan, both at startup and from the retry and "add
   * again" actions.
   */
  public final int mode_init = 1;
  /**
   * Never assigned, so it keeps Java's default of 0; onDestroy passes it to startScan.
   */
  public int mode_ready_to_start;
  @Nullable2
  public RoomInfo roomInfo;
  @Nullable2
  public String familyId;
  /**
   * Event keys this view is bound to in initView and unbound from in onDestroy with the same
   * array.
   */
  @NonNull2
  public final String[] eventKey = {
      ConfigDecoder.decode("", ""),
      ConfigDecoder.decode("", "")
  };

  @Override
  @NonNull2
  public ZigbeeSwitchPresenter createPresenter() {
    return new ZigbeeSwitchPresenter();
  }

  @NonNull2
  public static final Companion Companion = new Companion();

  /**
   * Companion objects
   */
  public static final class Companion {
    /**
     * Puts mac and gatewayId under the two extra keys that initData reads back into deviceMac and
     * gatewayId.
     */
    public final void start(@NonNull2 Context context, @NonNull2 String gatewayId, @NonNull2 String mac) {
      Intent intent = new Intent(context, FindZigbeeDevicesActivity.class);
      intent.putExtra(ConfigDecoder.decode("", ""), mac);
      intent.putExtra(ConfigDecoder.decode("", ""), gatewayId);
      context.startActivity(intent);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.confignet_activity_find_zigbee_devices;
  }

  @Override
  public void initData() {
    // Extras are read before startScan runs, because fetchZigbeeDevices uses gatewayId and
    // deviceMac when the delayed call fires.
    super.initData();
    gatewayId = getIntent().getStringExtra(
        ConfigDecoder.decode("", "")
    );
    deviceMac = getIntent().getStringExtra(
        ConfigDecoder.decode("", "")
    );
    // Used to obtain the current room information
    Object o = ArouterHelper.Companion.getInstance().navigateToObject(this, ConfigDecoder.decode("", ""));
    // The routed object is used only if it implements ICynoRoService; any other result leaves
    // service null and roomInfo unset.
    ICynoRoService service;
    if (o instanceof ICynoRoService) {
      service = (ICynoRoService) o;
    } else {
      service = null;
    }
    String roomJson = service != null ? service.getAccessToken() : null;
    // An empty or null string skips parsing, so roomInfo stays null.
    if (!TextUtils.isEmpty(roomJson)) {
      roomInfo = GsonUtils.getObject(roomJson, RoomInfo.class);
    }
    FamilyInfo info = FamilyInfoProvider.Companion.getInstance().getCurrentFamily(this);
    familyId = info != null ? info.getId() : null;
    // Start the first scan
    startScan(mode_init);
  }

  @Override
  public void initView() {
    // Binding happens before any scan result can arrive, and onDestroy undoes it with the same
    // eventKey array.
    UEventCenter.INSTANCE.onBindEvent(true, this, eventKey);
    mAdapter = new ZigbeeDeviceAdapter2();
    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).zigbeeList.setLayoutManager(new LinearLayoutManager(this));
    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).zigbeeList.setAdapter(mAdapter);
    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).titleBar.setRightText("");
    // The right title text starts empty and only becomes the "finish adding" label once devices
    // are found or added.
    initListner();
  }

  /**
   * Binds the click listeners
   */
  public final void initListner() {
    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).addOverText.setOnClickListener((v) -> { });

    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).addAgainButton.setOnClickListener((v) -> startScan(mode_init));

    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).titleBar.setOnRightTextClickListener((v) -> {
      // A null adapter and an empty list are treated the same way: a toast is shown and the screen
      // stays open.
      Collection collection;
      ZigbeeDeviceAdapter2 zigbeeDeviceAdapter2 = mAdapter;
      if (zigbeeDeviceAdapter2 != null) {
        collection = zigbeeDeviceAdapter2.getData();
      } else {
        collection = null;
      }
      if (collection == null || collection.isEmpty()) {
        ToastUtils2.Companion.showShortText(getMContext(), getString(R.string.confignet_str_zigbee_child_device_not_found));
      } else {
        AddZigbeeDevicesSuccessActivity.Launcher.start(FindZigbeeDevicesActivity.this, mAdapter != null ? mAdapter.getData() : null, gatewayId, deviceMac, familyId);
        finish();
      }
    });
  }

  /**
   * Start scanning timing
   */
  public final void startScanTimer() {
    // Query once per second
    this.mIsStop = false;
    // interval(0, 1, SECONDS) fires at once and then every second, emitting 0, 1, 2 and so on;
    // bindToLifecycle ends the stream with the activity.
    this.mTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribe(
            new Consumer() {
              @Override
              public void accept(Object o) {
                onTick((Long) o);
              }

              public final void onTick(Long l) {
                Logger2.INSTANCE.log(FindZigbeeDevicesActivity.this
                    .getClass().getName(), "\u67e5\u8be2\u63a5\u53e3mPresenter.queryZigbeeFindChildrenDevice: " + l);
                // Stopping is two steps: onSearchTimeout sets mIsStop, and the next tick disposes
                // mTimer, so at most one more tick runs after the flag is set.
                if (FindZigbeeDevicesActivity.this.isScanStopped()) {
                  Disposable disposable = FindZigbeeDevicesActivity.this.getScanTimer();
                  if (disposable != null) {
                    disposable.dispose();
                  }
                } else {
                  // Query the zigbee sub-devices
                  FindZigbeeDevicesActivity.this.getPresenter().queryZigbeeFindChildrenDevice(FindZigbeeDevicesActivity.this.getGatewayId(), FindZigbeeDevicesActivity.this.getDeviceMac());
                }
              }
            }
        );
  }

  /**
   * Scan and update data
   */
  @Override
  public void onScanStateChanged(@Nullable2 Object nullable, int state) {
    // State 0 resets the screen: pending timeouts are dropped, the progress bar and "not found"
    // layout are shown, and the list is emptied. Any other state starts polling.
    if (state == 0) {
      mHandler.removeCallbacksAndMessages(null);
      // A fresh Handler replaces the old one after its callbacks are removed, so the timeout
      // posted below is the only one pending on it.
      mHandler = new Handler();
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).searchProgressBar.setVisibility(View.VISIBLE);
      if (mAdapter != null) {
        List list = mAdapter.getData();
        if (list != null) {
          list.clear();
        }
      }
      if (mAdapter != null) {
        mAdapter.notifyDataSetChanged();
      }
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).noFoundLayout.setVisibility(View.VISIBLE);
    } else {
      // Scan timing start
      startScanTimer();
    }
    // Monitor scan timeout
    mHandler.postDelayed(() -> checkTimeout(this), ZIGBEE_SEARCHING_TIME_OUT);
  }

  @Override
  public void onDevicesFound(@Nullable2 List<DeviceInfo2> list) {
    Collection<DeviceInfo2> collection = list;
    // A null or empty result is ignored, so an empty poll never wipes devices already shown.
    if (collection != null && !collection.isEmpty()) {
      if (mAdapter != null) {
        mAdapter.setList(collection);
      }
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).titleBar.setRightText(getString(R.string.confignet_finish_adding));
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).noFoundLayout.setVisibility(View.GONE);
      // The count is read back from the adapter after setList, so the text shows the adapter's
      // size, for example 3 for a three-device result.
      Integer count = null;
      if (mAdapter != null && mAdapter.getData() != null) {
        count = mAdapter.getData().size();
      }
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).searchingResultText.setText(
          getString(R.string.searching_add_device_format, String.valueOf(count))
      );
    }
  }

  /**
   * Bound events are received here, but no handling is done.
   */
  @Override
  public void onReceiveEvent(@Nullable2 String event, @Nullable2 Integer code, @Nullable2 JSONObject data) {
  }

  @Override
  public void onSearchTimeout() {
    // The retry dialog appears only when the adapter exists and its list is empty; a null adapter
    // falls through to the else branch.
    if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().isEmpty()) {
      // Nothing found: offer to retry
      if (mTimeoutDialog == null) {
        mTimeoutDialog = new TestCommonCenterDialog(this, null, 2, null);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        TestCommonCenterDialog timeoutDialog = mTimeoutDialog
            .setTitleText(getString(R.string.confignet_str_add_device_timeout))
            .setMessage(getString(R.string.confignet_str_click_retry_again))
            .setMessageGravity(Gravity.CENTER)
            .setMessageColor(R.color.confignet_textColorPrimary)
            .setLeftBtnTextColor(R.color.blue)
            .setRightBtnTextColor(R.color.blue)
            .setLeftBtn(getString(R.string.confignet_str_retry),
                new TestCommonCenterDialog.ClickListener() {
                  @Override
                  public void onClick(@NonNull2 Dialog dialog, @NonNull2 View view) {
                    // Retry restarts with mode_init, the same mode used at startup and by the "add
                    // again" button.
                    scanAgain(FindZigbeeDevicesActivity.this, FindZigbeeDevicesActivity.this.getMode_init());
                    dialog.dismiss();
                  }
                }
            );
        // The back button dismisses the dialog and closes the screen without launching the success
        // page.
        TestCommonCenterDialog.setRightBtnDefault(timeoutDialog, getString(R.string.confignet_str_back), new TestCommonCenterDialog.ClickListener() {
          @Override
          public void onClick(@NonNull2 Dialog dialog, @NonNull2 View view) {
            dialog.dismiss();
            FindZigbeeDevicesActivity.this.finish();
          }
        }, null, 4, null);
      }
      mTimeoutDialog.show();
    } else {
      // With devices present, the flag ends polling on the next timer tick, and both the "over"
      // text and the "add again" button become visible.
      mIsStop = true;
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).searchProgressBar.setVisibility(View.GONE);
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).addOverText.setVisibility(
          mAdapter != null && mAdapter.getData() != null && !mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE
      );
      ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).addAgainButton.setVisibility(
          mAdapter != null && mAdapter.getData() != null && !mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE
      );
    }
  }

  @Override
  public void onDestroy() {
    ULog.d(FindZigbeeDevicesActivity.class.getName(), ConfigDecoder.decode("", ""));
    UEventCenter.INSTANCE.onBindEvent(false, this, eventKey);
    // If devices were found, notify the service
    ZigbeeDeviceAdapter2 localZigbeeDeviceAdapter2 = mAdapter;
    Collection collection;
    if (localZigbeeDeviceAdapter2 != null) {
      collection = localZigbeeDeviceAdapter2.getData();
    } else {
      collection = null;
    }
    // The routed service is looked up only when the adapter holds at least one device.
    if (collection != null && !collection.isEmpty()) {
      Object o1 = ArouterHelper.Companion.getInstance().navigateToObject(this, ConfigDecoder.decode("", ""));

      ICynoRoService localAccountService;
      if (o1 instanceof ICynoRoService) {
        localAccountService = (ICynoRoService) o1;
      } else {
        localAccountService = null;
      }
      if (localAccountService != null) {
        localAccountService.logout();
      }
    }
    // Runs a scan request with mode 0 during teardown. Its switchDevice call is posted on a
    // separate Handler, so removing mHandler callbacks below does not cancel it.
    startScan(mode_ready_to_start);
    mHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * Static wrapper used by the retry dialog's listener to call startScan on the given instance.
   */
  public static final void scanAgain(FindZigbeeDevicesActivity context, int mode) {
    context.startScan(mode);
  }

  /**
   * Opens the success page once the devices are confirmed
   */
  @Override
  public void onDevicesConfirmed(@Nullable2 List<DeviceItem> list, boolean success) {
    // When success is false, nothing happens and the screen stays open.
    if (success) {
      AddZigbeeDevicesSuccessActivity.Launcher.start(this, this.mAdapter != null ? this.mAdapter.getData() : null, this.gatewayId, this.deviceMac, this.familyId);
      finish();
    }
  }

  /**
   * Scan Zigbee devices with the given mode
   */
  public final void startScan(final int mode) {
    // The status request is always sent first; switchDevice follows 500 ms later on a new
    // main-thread Handler.
    synchronized (this) {
      FindZigbeeDevicesActivity.this.getPresenter().sendStatusRequest();
      new Handler().postDelayed(() -> fetchZigbeeDevices(this, mode), 500L);
    }
  }

  public static final void fetchZigbeeDevices(FindZigbeeDevicesActivity context, int mode) {
    FindZigbeeDevicesContract.IPresenter presenter = context.getPresenter();
    // Null fields become empty strings, so switchDevice never receives null ids, even if initData
    // found no family or extras.
    String deviceMac = context.deviceMac != null ? context.deviceMac : "";
    String familyId = context.familyId != null ? context.familyId : "";
    String gatewayId = context.gatewayId != null ? context.gatewayId : "";
    presenter.switchDevice(deviceMac, familyId, mode, gatewayId);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Handles the search timeout
   */
  public static final void checkTimeout(FindZigbeeDevicesActivity context) {
    // Posted by onScanStateChanged, so this runs ten minutes after the last scan-state change
    // unless mHandler was cleared first.
    context.onSearchTimeout();
  }

  @Override
  public void finish() {
    super.finish();
    ULog.d(FindZigbeeDevicesActivity.class.getName(), ConfigDecoder.decode("", ""));
  }

  /**
   * Add devices successfully
   */
  @Override
  public void onDeviceAdded(@Nullable2 DeviceInfo2 item) {
    // Check if it already exists before adding it.
    List<DeviceInfo2> devlist = mAdapter != null ? mAdapter.getData() : null;
    // Collects entries whose device id equals the new item's. A null item is compared by a null
    // id, so it matches any entry that has no id.
    List<DeviceInfo2> currentlist = null;
    if (devlist != null) {
      Iterable iterable = (Iterable) devlist;
      currentlist = new ArrayList();
      for (Object o : iterable) {
        DeviceInfo2 info2 = (DeviceInfo2) o;
        if (Objects.equals(info2.getDeviceId(), item != null ? item.getDeviceId() : null)) {
          currentlist.add((DeviceInfo2) o);
        }
      }
    }
    // A duplicate stops the method. For example, with ids A and B already listed, adding B returns
    // here, while adding C appends it and the count becomes 3.
    if (currentlist != null && !currentlist.isEmpty()) {
      return;
    }
    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).titleBar.setRightText(getString(R.string.confignet_finish_adding));
    if (mAdapter != null) {
      List list = mAdapter.getData();
      if (list != null) {
        // The item is added to the adapter's backing list, and the notifyDataSetChanged call below
        // redraws the whole list.
        list.add(item);
      }
    }
    if (mAdapter != null) {
      mAdapter.notifyDataSetChanged();
    }
    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).noFoundLayout.setVisibility(View.GONE);
    Integer count = null;
    if (mAdapter != null && mAdapter.getData() != null) {
      count = mAdapter.getData().size();
    }
    ((ConfignetActivityFindZigbeeDevicesBinding) getBinding()).searchingResultText.setText(getString(R.string.searching_add_device_format, String.valueOf(count)));
  }

  @Override
  public void showMessage(@NonNull2 String title, @NonNull2 String code, @NonNull2 String message) {
    // Only the message is shown; title and code are ignored.
    ToastUtils2.Companion.showShortText(getMContext(), message);
  }

  /**
   * Read by the polling timer on each tick.
   */
  public final boolean isScanStopped() {
    return this.mIsStop;
  }

  public final void setScanStopped(boolean stopped) {
    this.mIsStop = stopped;
  }

  @Nullable2
  public final ZigbeeDeviceAdapter2 getAdapter() {
    return this.mAdapter;
  }

  public final void setAdapter(@Nullable2 ZigbeeDeviceAdapter2 adapter) {
    this.mAdapter = adapter;
  }

  @Nullable2
  public final TestCommonCenterDialog getRetryDialog() {
    return this.mTimeoutDialog;
  }

  public final void setRetryDialog(@Nullable2 TestCommonCenterDialog dialog) {
    this.mTimeoutDialog = dialog;
  }

  @Nullable2
  public final String getFamilyId() {
    return this.familyId;
  }

  public final void setFamilyId(@Nullable2 String s) {
    this.familyId = s;
  }

  @NonNull2
  public final Handler getMHandler() {
    return this.mHandler;
  }

  public final void setHandler(@NonNull2 Handler handler) {
    this.mHandler = handler;
  }

  @Nullable2
  public final String getDeviceMac() {
    return this.deviceMac;
  }

  public final void setDeviceMac(@Nullable2 String s) {
    this.deviceMac = s;
  }

  @Nullable2
  public final String getGatewayId() {
    return this.gatewayId;
  }

  public final void setGatewayId(@Nullable2 String s) {
    this.gatewayId = s;
  }

  @Nullable2
  public final RoomInfo getRoomInfo() {
    return this.roomInfo;
  }

  public final void setRoomInfo(@Nullable2 RoomInfo info) {
    this.roomInfo = info;
  }

  @Nullable2
  public final Disposable getScanTimer() {
    return this.mTimer;
  }

  public final void setScanTimer(@Nullable2 Disposable disposable) {
    this.mTimer = disposable;
  }

  /**
   * Returns mode_ready_to_start, which stays 0 because nothing assigns it.
   */
  public final int getPsdType() {
    return this.mode_ready_to_start;
  }

  public final int getMode_init() {
    return this.mode_init;
  }
}
