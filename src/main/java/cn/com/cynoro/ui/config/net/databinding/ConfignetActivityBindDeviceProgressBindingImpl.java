/*
 * Concrete binding for the bind-device progress layout. It maps the inflated tree into a 25-slot
 * array, casts each slot to the view type the parent's fields expect, and keeps one dirty flag
 * that the data-binding library checks and clears. The layout declares no variables and observes
 * no fields, so executeBindings only clears the flag and never writes to a view. Construction runs
 * the mapping first, then tags the root and calls invalidateAll, which leaves one rebind pending.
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

public class ConfignetActivityBindDeviceProgressBindingImpl extends ConfignetActivityBindDeviceProgressBinding {
  /**
   * The layout has no included layouts, so null goes to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
    // For example, R.id.tv_bind_device_progress_cancel goes to slot 1, which the constructor casts
    // to TextView and passes on as progressCancelText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_bind_device_progress_cancel, 1);
    sViewsWithIds.put(R.id.ll_bind_device_progress_container, 2);
    sViewsWithIds.put(R.id.tv_bind_device_progress_title, 3);
    sViewsWithIds.put(R.id.bind_device_desc_scroll_text, 4);
    sViewsWithIds.put(R.id.fl_bind_device_find_large, 5);
    sViewsWithIds.put(R.id.iv_find_device_radar, 6);
    sViewsWithIds.put(R.id.ll_bind_device_register_large, 7);
    sViewsWithIds.put(R.id.iv_bind_device_register_large_signal2, 8);
    sViewsWithIds.put(R.id.iv_bind_device_register_large_signal1, 9);
    sViewsWithIds.put(R.id.fl_bind_device_init_large, 10);
    sViewsWithIds.put(R.id.iv_bind_device_init_large_circle, 11);
    sViewsWithIds.put(R.id.tv_bind_device_time, 12);
    sViewsWithIds.put(R.id.fl_bind_device_find_device_small, 13);
    sViewsWithIds.put(R.id.iv_bind_device_find_small, 14);
    sViewsWithIds.put(R.id.tv_bind_device_find_device, 15);
    sViewsWithIds.put(R.id.gl_left, 16);
    sViewsWithIds.put(R.id.bind_device_register_line, 17);
    sViewsWithIds.put(R.id.fl_bind_device_register_small, 18);
    sViewsWithIds.put(R.id.tv_bind_device_register, 19);
    sViewsWithIds.put(R.id.gl_right, 20);
    sViewsWithIds.put(R.id.bind_device_init_line, 21);
    sViewsWithIds.put(R.id.fl_bind_device_init_small, 22);
    sViewsWithIds.put(R.id.iv_bind_device_init, 23);
    sViewsWithIds.put(R.id.tv_bind_device_init, 24);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 (all bits set) and is replaced by 0x1 when the constructor calls invalidateAll.
   * Any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

  public ConfignetActivityBindDeviceProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the array size: the root plus the 24 ids in sViewsWithIds. This count must grow with
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public ConfignetActivityBindDeviceProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts are by slot but ordered by the parent constructor's parameters, so slot 4
    // (bind_device_desc_scroll_text) becomes backgroundView and slot 21 becomes
    // bindDeviceInitLine.
    super(bindingComponent, root, 0
        , (tordetia.ScrollingMarqueeView) bindings[4]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[17]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // mapBindings has already used the view tags to fill the array, so the root's tag is reset.
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so a later bind on that view resolves to this
    // instance.
    setRootTag(root);
    // Runs last, after every field is assigned, so a scheduled rebind never sees unset views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because the layout binds no expressions. requestRebind then asks the
        // library to schedule executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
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
    // No observable fields are registered (the local field count is 0), so no change ever triggers
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag is the whole rebind, and
      // hasPendingBindings reports false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
