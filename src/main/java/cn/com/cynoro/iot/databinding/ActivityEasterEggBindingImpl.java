/*
 * Binding for the easter-egg activity layout, which declares no variables and no observable
 * fields. The static table gives each view id a slot in the bindings array. The constructor has
 * ViewDataBinding.mapBindings fill that array from the root and hands each view to the superclass.
 * The dirty-flag methods keep only the bookkeeping of a rebind, since executeBindings has nothing
 * to set.
 */
package cn.com.cynoro.iot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEasterEggBindingImpl extends ActivityEasterEggBinding {

  /**
   * No other layout is included, so there is no included-layout table.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slots start at 1 because slot 0 holds the
    // layout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.title_bar, 1);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.ll_easter_egg_content, 2);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_user_id_label, 3);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_userId, 4);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_user_token_label, 5);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_userToken, 6);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_h5_address_label, 7);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.et_h5_address, 8);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_h5_reset, 9);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_h5_confirm, 10);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.rv_h5_address, 11);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_base_address_label, 12);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.et_base_address, 13);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_ws_address_label, 14);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.et_ws_address, 15);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_open_address_label, 16);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.et_open_address, 17);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_base_reset, 18);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_base_confirm, 19);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.rv_base_address, 20);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_speed, 21);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_client_address_label, 22);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.ll_client_address_buttons, 23);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_client_reset, 24);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_client_confirm, 25);
    sViewsWithIds.put(cn.com.cynoro.iot.R.id.rv_client_address, 26);
  }

  public ActivityEasterEggBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 slots: the root in slot 0 plus the 26 ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public ActivityEasterEggBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is tracked. Each slot is cast to its view type in the
    // order the superclass constructor takes them; slot 0, the root, is the ConstraintLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[19]
        , (androidx.appcompat.widget.AppCompatButton) bindings[18]
        , (androidx.appcompat.widget.AppCompatButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[21]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[17]
        , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
        , (android.widget.EditText) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // The root tag is cleared and replaced through setRootTag so the binding can later be found
    // from the root view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used, meaning a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, though nothing is stored, because the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole binding pass; afterwards hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
