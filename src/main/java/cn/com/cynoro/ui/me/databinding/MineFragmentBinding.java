/*
 * Declares the binding for the mine fragment layout. It exposes nineteen views, from the header
 * and nickname texts through the row containers and red-dot markers, as final fields. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.mine_fragment to the ViewDataBinding helpers, and for
 * that layout the mapper constructs MineFragmentBindingImpl, which supplies every view through the
 * long constructor.
 */
package cn.com.cynoro.ui.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFindDeviceScan;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the Impl casts its slot to that
   * type.
   */
  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final LinearLayout llCloudService;

  @NonNull
  public final LinearLayout llMineDeviceShare;

  @NonNull
  public final LinearLayout llMineDiagnosis;

  @NonNull
  public final LinearLayout llMineFamilyManage;

  @NonNull
  public final LinearLayout llMineFeedback;

  @NonNull
  public final LinearLayout llMineMessageCenter;

  @NonNull
  public final LinearLayout llMineQuestion;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llMineUserContainer;

  @NonNull
  public final LinearLayout llMineVoiceAssistant;

  /**
   * The red-point markers, the status bar and the app-update entry are held as plain View, so code
   * that needs a subtype must cast it.
   */
  @NonNull
  public final View mineFeedbackRedPoint;

  @NonNull
  public final View mineMsgRedPoint;

  @NonNull
  public final View mineStatusBar;

  /**
   * Typed as View, not TextView, so TextView methods need a cast.
   */
  @NonNull
  public final View mineTvAppUpdate;

  @NonNull
  public final TextView tvMineExitExperience;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final TextView tvMineNicknameDesc;

  /**
   * Parameters follow field-name order, not layout order. All nineteen are positional and eight
   * share the type LinearLayout, so the Impl must keep this exact sequence, because a swap
   * compiles but assigns views to the wrong fields.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFindDeviceScan, CircleImageView ivMineHead, LinearLayout llCloudService,
      LinearLayout llMineDeviceShare, LinearLayout llMineDiagnosis, LinearLayout llMineFamilyManage,
      LinearLayout llMineFeedback, LinearLayout llMineMessageCenter, LinearLayout llMineQuestion,
      LinearLayout llMineSetting, LinearLayout llMineUserContainer, LinearLayout llMineVoiceAssistant,
      View mineFeedbackRedPoint, View mineMsgRedPoint, View mineStatusBar, View mineTvAppUpdate,
      TextView tvMineExitExperience, TextView tvMineNickname, TextView tvMineNicknameDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFindDeviceScan = ivFindDeviceScan;
    this.ivMineHead = ivMineHead;
    this.llCloudService = llCloudService;
    this.llMineDeviceShare = llMineDeviceShare;
    this.llMineDiagnosis = llMineDiagnosis;
    this.llMineFamilyManage = llMineFamilyManage;
    this.llMineFeedback = llMineFeedback;
    this.llMineMessageCenter = llMineMessageCenter;
    this.llMineQuestion = llMineQuestion;
    this.llMineSetting = llMineSetting;
    this.llMineUserContainer = llMineUserContainer;
    this.llMineVoiceAssistant = llMineVoiceAssistant;
    this.mineFeedbackRedPoint = mineFeedbackRedPoint;
    this.mineMsgRedPoint = mineMsgRedPoint;
    this.mineStatusBar = mineStatusBar;
    this.mineTvAppUpdate = mineTvAppUpdate;
    this.tvMineExitExperience = tvMineExitExperience;
    this.tvMineNickname = tvMineNickname;
    this.tvMineNicknameDesc = tvMineNicknameDesc;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. The cast result requires the view to come from this layout.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper check the view's tag before it constructs the Impl.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
