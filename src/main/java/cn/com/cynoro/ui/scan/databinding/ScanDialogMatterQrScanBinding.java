/*
 * Declares the binding for the scan_dialog_matter_qr_scan layout. It exposes as final fields the
 * cancel button, close icon, manual-code and scan-QR rows, and the tips and title texts. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with this
 * layout's id, and those without a component use DataBindingUtil.getDefaultComponent(). The object
 * they return is the concrete subclass, which takes these views from the inflated tree.
 */
package cn.com.cynoro.ui.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.scan.R;

public abstract class ScanDialogMatterQrScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat manualCodeLayout;

  @NonNull
  public final LinearLayoutCompat scanQrLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes its slots in this parameter order; swapping two same-typed views, such as
   * the two TextViews, still compiles but binds the wrong view to each field.
   */
  public ScanDialogMatterQrScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, AppCompatImageView closeIcon,
      LinearLayoutCompat manualCodeLayout, LinearLayoutCompat scanQrLayout, TextView tipsText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.manualCodeLayout = manualCodeLayout;
    this.scanQrLayout = scanQrLayout;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ScanDialogMatterQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanDialogMatterQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanDialogMatterQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanDialogMatterQrScanBinding>inflateInternal(inflater, R.layout.scan_dialog_matter_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanDialogMatterQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as the one-argument overload.
    return ViewDataBinding.<ScanDialogMatterQrScanBinding>inflateInternal(inflater, R.layout.scan_dialog_matter_qr_scan, null, false, component);
  }

  public static ScanDialogMatterQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanDialogMatterQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scan_dialog_matter_qr_scan layout; the binding found for it
    // is cast to this type.
    return (ScanDialogMatterQrScanBinding)bind(component, view, R.layout.scan_dialog_matter_qr_scan);
  }
}
