/*
 * Concrete binding for activity_base_webview, with no variables or observed fields, so its rebind
 * cycle only clears a dirty flag. The first constructor walks the view tree with mapBindings,
 * which uses sViewsWithIds to put each view with a known id into a fixed slot of a six-slot array.
 * The second constructor casts those slots into the parent's fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package cn.com.cynoro.iot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseWebviewBindingImpl extends ActivityBaseWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root view, which has no entry here; ids map to slots 1 to 5, so
    // mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.fl_ble_permission_tips, 1);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.base_web_title_bar, 2);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.fl_base_web_container, 3);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.cl_loading, 4);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.pb_loading, 5);
  }

  public ActivityBaseWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false; slot 1 is wrapped in the included layout's own binding only when mapBindings
    // found it, and otherwise null is passed.
    super(bindingComponent, root, 0
        , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , bindings[1] != null ? LayoutNotBleGpsPermissionTipsBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.ProgressBar) bindings[5]
        );
    // Clears the layout tag that DataBinderMapperImpl checked, once the views have been mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones from its initializer, which runs before this body;
    // invalidateAll replaces it with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
