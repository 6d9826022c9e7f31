/*
 * Exposes ten views of one layout, including an included sub-layout held as its own ViewBinding
 * rather than a View, as final fields set once by a subclass constructor.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class OtaActivityRelationMtContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * Reach the included layout's text through clReConn.tvTip and its root through
   * clReConn.getRoot(); the implementation builds this with OtaLayoutReConnBinding.bind.
   */
  @NonNull
  public final OtaLayoutReConnBinding clReConn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCloseTips;

  @NonNull
  public final TextView tvCopyPairingCode;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPairingTips;

  @NonNull
  public final TextView tvShareTips;

  /**
   * Arguments follow alphabetical field order; the five TextView and two LinearLayout parameters
   * can be swapped among their own type without a compile error.
   */
  public OtaActivityRelationMtContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRetry, OtaLayoutReConnBinding clReConn, ImageView ivIcon, LinearLayout llContent, LinearLayout llMain, TextView tvCloseTips, TextView tvCopyPairingCode, TextView tvIcon, TextView tvPairingTips, TextView tvShareTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.clReConn = clReConn;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llMain = llMain;
    this.tvCloseTips = tvCloseTips;
    this.tvCopyPairingCode = tvCopyPairingCode;
    this.tvIcon = tvIcon;
    this.tvPairingTips = tvPairingTips;
    this.tvShareTips = tvShareTips;
  }
}
