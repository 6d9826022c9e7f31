/*
 * Concrete binding for the auto-find-device layout: it maps view ids to fixed slots, finds the
 * views once in its constructor and hands them to the abstract parent. The class keeps no
 * variables and no observed fields, so its rebind cycle only tracks a single dirty flag.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetFragmentAutoFindDeviceBindingImpl extends ConfignetFragmentAutoFindDeviceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered here, so the two sub-bindings are built from plain
        // view slots 1 and 2.
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so ids
        // use 1 to 13, and the constructor reads each slot back by the same number. For example,
        // R.id.rv_scan goes to slot 10 and becomes the RippleView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_auto_find_permission_not_granted, 1);
        sViewsWithIds.put(R.id.layout_permission_tips, 2);
        sViewsWithIds.put(R.id.fl_auto_find_permission_granted, 3);
        sViewsWithIds.put(R.id.ll_searching_ble_result_top, 4);
        sViewsWithIds.put(R.id.search_ble_result_progress_bar, 5);
        sViewsWithIds.put(R.id.tv_fr_searching_ble_device_result, 6);
        sViewsWithIds.put(R.id.tv_router, 7);
        sViewsWithIds.put(R.id.tv_devices, 8);
        sViewsWithIds.put(R.id.barrier_scan_header_bottom, 9);
        sViewsWithIds.put(R.id.rv_scan, 10);
        sViewsWithIds.put(R.id.rv_auto_find_device, 11);
        sViewsWithIds.put(R.id.tv_auto_find_device_next_step, 12);
        sViewsWithIds.put(R.id.fr_no_found, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ConfignetFragmentAutoFindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 14 is one slot for the root plus the 13 mapped ids; a view that is
        // not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ConfignetFragmentAutoFindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Each cast must
        // match the slot's view type, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (bindings[2] != null) ? cn.com.cynoro.tool.databinding.ToolLayoutRequestPermissionTipsBinding.bind((View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[4]
            , (bindings[1] != null) ? cn.com.cynoro.ui.config.net.databinding.ConfignetLayoutWifiBlePermissionBinding.bindWifiBlePermission((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (cn.com.cynoro.tool.widget.RippleView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root RelativeLayout takes slot 0 and is kept only in this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag left on the root view once mapping has finished.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Schedules the first binding pass; the fields above must already be set by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending. The initial all-ones value is replaced
                // with the one bit this class sets.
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
        // The class holds no variable fields, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked (the parent received a count of 0), so no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a pass only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
