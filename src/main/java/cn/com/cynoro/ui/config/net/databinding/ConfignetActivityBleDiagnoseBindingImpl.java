/*
 * Concrete binding for the BLE diagnose layout. It maps the tree into 12 slots, casts them into
 * the parent's fields, and tracks one dirty flag. No variables or observed fields exist, so a
 * rebind only clears the flag. The constructor assigns every view before calling invalidateAll,
 * which schedules the first rebind.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityBleDiagnoseBindingImpl extends ConfignetActivityBleDiagnoseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. For example, R.id.tv_ble_diagnose_scan_btn maps to slot 11, which is
    // cast to TextView and becomes scanButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ble_diagnose_title_bar, 1);
    sViewsWithIds.put(R.id.tv_ble_diagnose_status, 2);
    sViewsWithIds.put(R.id.tv_connected_section, 3);
    sViewsWithIds.put(R.id.tv_refresh_connected, 4);
    sViewsWithIds.put(R.id.rv_connected_devices, 5);
    sViewsWithIds.put(R.id.tv_connected_empty, 6);
    sViewsWithIds.put(R.id.tv_scanned_section, 7);
    sViewsWithIds.put(R.id.tv_scanned_count, 8);
    sViewsWithIds.put(R.id.rv_scanned_devices, 9);
    sViewsWithIds.put(R.id.tv_scanned_empty, 10);
    sViewsWithIds.put(R.id.tv_ble_diagnose_scan_btn, 11);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 and is set to 0x1 by the constructor's invalidateAll. Nonzero means a rebind is
   * pending.
   */
  public long dirtyFlags = -1;

  public ConfignetActivityBleDiagnoseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots cover the root plus the 11 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ConfignetActivityBleDiagnoseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters, not the slot numbers. For example, slot 5 is
    // connectedDevicesList and slot 9 is scannedDevicesList.
    super(bindingComponent, root, 0
        , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The mapping step has consumed the view tags, so the root's tag is reset.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so that binding the same view again finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings for the flag just set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is never an observed field change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the shared lock makes hasPendingBindings return false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
