package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeItemHomeDeviceGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * receives.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbDeviceManage;

  @NonNull
  public final ConstraintLayout clGroupLogo;

  @NonNull
  public final FrameLayout flGridDeviceStatusContainer;

  /**
   * Not found by id: bind assigns the root itself here, so this field and rootView share one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout gridContainer;

  @NonNull
  public final ImageView gridDeviceBatteryIcon;

  @NonNull
  public final ImageView gridDeviceCharingIcon;

  @NonNull
  public final TextView gridDeviceOnlineStatus;

  /**
   * Declared as View rather than a subclass, so the lookup for grid_device_status_dot accepts any
   * widget type.
   */
  @NonNull
  public final View gridDeviceStatusDot;

  @NonNull
  public final RelativeLayout homeRlDownload;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivCircleSwitch;

  @NonNull
  public final ImageView ivDownloadFinished;

  @NonNull
  public final ImageView ivGridDeviceIcon;

  /**
   * The AppCompatImageView type matters at lookup. findChildViewById is generic, so assigning its
   * result to this type inserts a cast, and a view with this id of another class throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatImageView ivMatterLanOrCloud;

  @NonNull
  public final AppCompatImageView ivMatterLogo;

  @NonNull
  public final ImageView ivProductSmallLogo;

  @NonNull
  public final ImageView ivZigbeeGroup;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final ProgressBar pbPlay;

  @NonNull
  public final TextView tvCircleSwitch;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDownloadFail;

  @NonNull
  public final TextView tvGridDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTodayCount;

  /**
   * Stores the given references without checking them. Only bind guarantees they are non-null and
   * come from one inflated tree, so direct callers must keep that rule themselves.
   */
  public HomeItemHomeDeviceGridBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbDeviceManage, @NonNull ConstraintLayout clGroupLogo,
      @NonNull FrameLayout flGridDeviceStatusContainer, @NonNull FrameLayout gridContainer,
      @NonNull ImageView gridDeviceBatteryIcon, @NonNull ImageView gridDeviceCharingIcon,
      @NonNull TextView gridDeviceOnlineStatus, @NonNull View gridDeviceStatusDot,
      @NonNull RelativeLayout homeRlDownload, @NonNull ImageView ivBle,
      @NonNull ImageView ivCircleSwitch, @NonNull ImageView ivDownloadFinished,
      @NonNull ImageView ivGridDeviceIcon, @NonNull AppCompatImageView ivMatterLanOrCloud,
      @NonNull AppCompatImageView ivMatterLogo, @NonNull ImageView ivProductSmallLogo,
      @NonNull ImageView ivZigbeeGroup, @NonNull ProgressBar pbDownload,
      @NonNull ProgressBar pbPlay, @NonNull TextView tvCircleSwitch,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvDownloadFail,
      @NonNull TextView tvGridDeviceName, @NonNull TextView tvRoomName,
      @NonNull TextView tvTodayCount) {
    this.rootView = rootView;
    this.cbDeviceManage = cbDeviceManage;
    this.clGroupLogo = clGroupLogo;
    this.flGridDeviceStatusContainer = flGridDeviceStatusContainer;
    this.gridContainer = gridContainer;
    this.gridDeviceBatteryIcon = gridDeviceBatteryIcon;
    this.gridDeviceCharingIcon = gridDeviceCharingIcon;
    this.gridDeviceOnlineStatus = gridDeviceOnlineStatus;
    this.gridDeviceStatusDot = gridDeviceStatusDot;
    this.homeRlDownload = homeRlDownload;
    this.ivBle = ivBle;
    this.ivCircleSwitch = ivCircleSwitch;
    this.ivDownloadFinished = ivDownloadFinished;
    this.ivGridDeviceIcon = ivGridDeviceIcon;
    this.ivMatterLanOrCloud = ivMatterLanOrCloud;
    this.ivMatterLogo = ivMatterLogo;
    this.ivProductSmallLogo = ivProductSmallLogo;
    this.ivZigbeeGroup = ivZigbeeGroup;
    this.pbDownload = pbDownload;
    this.pbPlay = pbPlay;
    this.tvCircleSwitch = tvCircleSwitch;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDownloadFail = tvDownloadFail;
    this.tvGridDeviceName = tvGridDeviceName;
    this.tvRoomName = tvRoomName;
    this.tvTodayCount = tvTodayCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeDeviceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeDeviceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes LayoutParams, and
    // the addView below does the attaching. That call throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_home_device_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeDeviceGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // Each lookup sets id first and breaks on null, so leaving this block early keeps the failing
    // id, while passing every check reaches the return inside it.
    missingId: {
      // The order fixes which id is reported. With both cl_group_logo and tv_room_name absent,
      // this second lookup breaks out and tv_room_name is never searched for.
      id = R.id.cb_device_manage;
      CheckBox cbDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (cbDeviceManage == null) {
        break missingId;
      }

      id = R.id.cl_group_logo;
      ConstraintLayout clGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (clGroupLogo == null) {
        break missingId;
      }

      id = R.id.fl_grid_device_status_container;
      FrameLayout flGridDeviceStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGridDeviceStatusContainer == null) {
        break missingId;
      }

      // No null check is needed since this is the view passed in. The cast throws
      // ClassCastException if the root is not a FrameLayout, after the first three lookups have
      // already run.
      FrameLayout gridContainer = (FrameLayout) rootView;

      id = R.id.grid_device_battery_icon;
      ImageView gridDeviceBatteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridDeviceBatteryIcon == null) {
        break missingId;
      }

      id = R.id.grid_device_charing_icon;
      ImageView gridDeviceCharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridDeviceCharingIcon == null) {
        break missingId;
      }

      id = R.id.grid_device_online_status;
      TextView gridDeviceOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (gridDeviceOnlineStatus == null) {
        break missingId;
      }

      id = R.id.grid_device_status_dot;
      View gridDeviceStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (gridDeviceStatusDot == null) {
        break missingId;
      }

      id = R.id.home_rl_download;
      RelativeLayout homeRlDownload = ViewBindings.findChildViewById(rootView, id);
      if (homeRlDownload == null) {
        break missingId;
      }

      id = R.id.iv_ble;
      ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
      if (ivBle == null) {
        break missingId;
      }

      id = R.id.iv_circle_switch;
      ImageView ivCircleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleSwitch == null) {
        break missingId;
      }

      id = R.id.iv_download_finished;
      ImageView ivDownloadFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadFinished == null) {
        break missingId;
      }

      id = R.id.iv_grid_device_icon;
      ImageView ivGridDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGridDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_matter_lan_or_cloud;
      AppCompatImageView ivMatterLanOrCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterLanOrCloud == null) {
        break missingId;
      }

      id = R.id.iv_matter_logo;
      AppCompatImageView ivMatterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterLogo == null) {
        break missingId;
      }

      id = R.id.iv_product_small_logo;
      ImageView ivProductSmallLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSmallLogo == null) {
        break missingId;
      }

      id = R.id.iv_zigbee_group;
      ImageView ivZigbeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivZigbeeGroup == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.pb_play;
      ProgressBar pbPlay = ViewBindings.findChildViewById(rootView, id);
      if (pbPlay == null) {
        break missingId;
      }

      id = R.id.tv_circle_switch;
      TextView tvCircleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_fail;
      TextView tvDownloadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFail == null) {
        break missingId;
      }

      id = R.id.tv_grid_device_name;
      TextView tvGridDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGridDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      // The root appears twice in this argument list, as rootView and as gridContainer.
      return new HomeItemHomeDeviceGridBinding((FrameLayout) rootView, cbDeviceManage,
          clGroupLogo, flGridDeviceStatusContainer, gridContainer, gridDeviceBatteryIcon,
          gridDeviceCharingIcon, gridDeviceOnlineStatus, gridDeviceStatusDot, homeRlDownload,
          ivBle, ivCircleSwitch, ivDownloadFinished, ivGridDeviceIcon, ivMatterLanOrCloud,
          ivMatterLogo, ivProductSmallLogo, ivZigbeeGroup, pbDownload, pbPlay, tvCircleSwitch,
          tvCurrentProgress, tvDownloadFail, tvGridDeviceName, tvRoomName, tvTodayCount);
    }
    // getResourceName turns the failing numeric id back into its full resource name, which is
    // appended to the StringDecoder2.decode result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
