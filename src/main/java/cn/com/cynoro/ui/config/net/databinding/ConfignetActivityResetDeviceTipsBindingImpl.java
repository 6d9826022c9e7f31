/*
 * Builds the reset-device tips binding. A twelve-entry id table places each view at slots 1 to 12
 * of the array that mapBindings fills, with the root LinearLayout at slot 0. The array constructor
 * casts each slot into the parent's fields in that class's parameter order. The layout has no
 * variables or observed fields, so the binding cycle only sets and clears one dirty flag.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityResetDeviceTipsBindingImpl extends ConfignetActivityResetDeviceTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each index here must match a cast below. For example, cb_reset_device_step at 10 feeds
        // the CheckBox parameter and tv_reset_device_step_cancel at 1 feeds stepCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reset_device_step_cancel, 1);
        sViewsWithIds.put(R.id.ll_reset_device_way, 2);
        sViewsWithIds.put(R.id.fl_reset_device_config_container, 3);
        sViewsWithIds.put(R.id.tv_reset_device_config_way, 4);
        sViewsWithIds.put(R.id.iv_reset_device_switch_way, 5);
        sViewsWithIds.put(R.id.iv_reset_device_step, 6);
        sViewsWithIds.put(R.id.rv_reset_device_indicator, 7);
        sViewsWithIds.put(R.id.tv_reset_device_step_desc, 8);
        sViewsWithIds.put(R.id.reset_device_step_cb_space, 9);
        sViewsWithIds.put(R.id.cb_reset_device_step, 10);
        sViewsWithIds.put(R.id.tv_reset_device_previous_step, 11);
        sViewsWithIds.put(R.id.tv_reset_device_next_step, 12);
    }
    @NonNull
    public final LinearLayout rootLayout;


    public ConfignetActivityResetDeviceTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is twelve mapped ids plus the root slot; both numbers must change together
        // when views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityResetDeviceTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameters rather than slot order. Next and previous come from
        // slots 12 and 11, and the description comes from 8.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (Space) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings stays true until
        // that rebind runs.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id while holding no variables, so callers always see true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to apply and just clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Its all-ones start is replaced by 1 in the constructor, then by 0 after the first
     * executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
