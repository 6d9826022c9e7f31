/*
 * Declares the binding type for a layout with twenty-two addressable views: two ImageViews, eight
 * LinearLayouts, eleven TextViews and one EasyTitleBar. Each is a public final field assigned once
 * through the constructor, so callers read views directly, and whatever subclass builds it decides
 * which found view lands in which field.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class OtaActivityDeviceSettingBinding extends ViewDataBinding {
  /**
   * ivOneArrow and otaIvDeviceIcon are the only ImageView fields; the rest are LinearLayouts,
   * TextViews and the title bar.
   */
  @NonNull
  public final ImageView ivOneArrow;

  /**
   * The eight ll fields are all LinearLayout, so nothing in the types stops two of them being
   * swapped.
   */
  @NonNull
  public final LinearLayout llConnectedService;

  @NonNull
  public final LinearLayout llDeviceFeedback;

  @NonNull
  public final LinearLayout llDeviceUpdate;

  @NonNull
  public final LinearLayout llProductDesc;

  @NonNull
  public final LinearLayout llSettingDeviceGroup;

  @NonNull
  public final LinearLayout llSettingDeviceInfo;

  @NonNull
  public final LinearLayout llSettingDeviceName;

  @NonNull
  public final LinearLayout llSettingDeviceShare;

  @NonNull
  public final ImageView otaIvDeviceIcon;

  @NonNull
  public final TextView otaTvGroup;

  @NonNull
  public final TextView otaTvUpdate;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Every field from here to the constructor is a TextView.
   */
  @NonNull
  public final TextView tvConnectedService;

  @NonNull
  public final TextView tvDeviceFeedback;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceShare;

  @NonNull
  public final TextView tvHasUpdate;

  @NonNull
  public final TextView tvLastVersion;

  @NonNull
  public final TextView tvMineExitExperience;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvSettingDeviceName;

  /**
   * Parameters run in alphabetical field order and are stored unchanged; with eight LinearLayouts
   * in a row and eleven TextViews spread out, a subclass that misorders arguments still compiles
   * but binds the wrong views.
   */
  public OtaActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOneArrow, LinearLayout llConnectedService, LinearLayout llDeviceFeedback, LinearLayout llDeviceUpdate, LinearLayout llProductDesc, LinearLayout llSettingDeviceGroup, LinearLayout llSettingDeviceInfo, LinearLayout llSettingDeviceName, LinearLayout llSettingDeviceShare, ImageView otaIvDeviceIcon, TextView otaTvGroup, TextView otaTvUpdate, EasyTitleBar titleBar, TextView tvConnectedService, TextView tvDeviceFeedback, TextView tvDeviceInfo, TextView tvDeviceShare, TextView tvHasUpdate, TextView tvLastVersion, TextView tvMineExitExperience, TextView tvProductDesc, TextView tvSettingDeviceName) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field listener table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOneArrow = ivOneArrow;
    this.llConnectedService = llConnectedService;
    this.llDeviceFeedback = llDeviceFeedback;
    this.llDeviceUpdate = llDeviceUpdate;
    this.llProductDesc = llProductDesc;
    this.llSettingDeviceGroup = llSettingDeviceGroup;
    this.llSettingDeviceInfo = llSettingDeviceInfo;
    this.llSettingDeviceName = llSettingDeviceName;
    this.llSettingDeviceShare = llSettingDeviceShare;
    this.otaIvDeviceIcon = otaIvDeviceIcon;
    this.otaTvGroup = otaTvGroup;
    this.otaTvUpdate = otaTvUpdate;
    this.titleBar = titleBar;
    this.tvConnectedService = tvConnectedService;
    this.tvDeviceFeedback = tvDeviceFeedback;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceShare = tvDeviceShare;
    this.tvHasUpdate = tvHasUpdate;
    this.tvLastVersion = tvLastVersion;
    this.tvMineExitExperience = tvMineExitExperience;
    this.tvProductDesc = tvProductDesc;
    this.tvSettingDeviceName = tvSettingDeviceName;
  }
}
