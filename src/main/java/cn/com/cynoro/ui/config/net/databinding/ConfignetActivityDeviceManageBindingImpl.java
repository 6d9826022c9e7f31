/*
 * Concrete binding for the device management layout. It maps the tree into 6 slots, casts them
 * into the parent's fields, and keeps a single dirty flag. No expressions are bound, so
 * executeBindings only clears the flag. The constructor finishes assigning fields before
 * invalidateAll schedules the first rebind.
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

public class ConfignetActivityDeviceManageBindingImpl extends ConfignetActivityDeviceManageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and each id here claims one slot from 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_manage_title_bar, 1);
    sViewsWithIds.put(R.id.rl_device_manage_not_empty, 2);
    sViewsWithIds.put(R.id.rv_device_manage, 3);
    sViewsWithIds.put(R.id.tv_device_manage_delete, 4);
    sViewsWithIds.put(R.id.ll_device_manage_empty, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 and becomes 0x1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public ConfignetActivityDeviceManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots cover the root and 5 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ConfignetActivityDeviceManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters: slot 5 (ll_device_manage_empty) becomes
    // emptyLayout, and slot 2 becomes notEmptyLayout.
    super(bindingComponent, root, 0
        , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The view tags were used by mapBindings, so the root's tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings for the pending flag.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flag completes the rebind.
      this.dirtyFlags = 0;
    }
  }
}
