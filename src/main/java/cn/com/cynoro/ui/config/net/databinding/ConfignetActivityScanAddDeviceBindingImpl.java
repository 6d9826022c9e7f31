/*
 * Concrete binding for the scan-and-add-device layout. Its constructor asks
 * ViewDataBinding.mapBindings to collect the layout's views into a 16-slot array, hands fifteen of
 * them to the abstract parent's fields, and keeps the root ConstraintLayout in mboundView0. The
 * layout has no variables and no observed fields, so setVariable, onFieldChange and
 * executeBindings do no view work. The only changing state is mDirtyFlags, guarded by
 * synchronizing on this: invalidateAll sets it and executeBindings clears it.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityScanAddDeviceBindingImpl extends ConfignetActivityScanAddDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 through 15, which matches the size 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 1);
        sViewsWithIds.put(R.id.cl_add_device, 2);
        sViewsWithIds.put(R.id.ll_device_info, 3);
        sViewsWithIds.put(R.id.iv_add_device_logo, 4);
        sViewsWithIds.put(R.id.ll_add_device_edit, 5);
        sViewsWithIds.put(R.id.fl_add_device_edit_container, 6);
        sViewsWithIds.put(R.id.tv_edit_device_name, 7);
        sViewsWithIds.put(R.id.tv_deviceId, 8);
        sViewsWithIds.put(R.id.tv_mac, 9);
        sViewsWithIds.put(R.id.tv_is_bind, 10);
        sViewsWithIds.put(R.id.cl_bind, 11);
        sViewsWithIds.put(R.id.tv_bind, 12);
        sViewsWithIds.put(R.id.iv_bind, 13);
        sViewsWithIds.put(R.id.tv_bind_tip, 14);
        sViewsWithIds.put(R.id.tv_add_device_finish, 15);
    }

    /**
     * Any nonzero value means a rebind is pending. Starting at -1 (all bits set) makes a new
     * instance dirty even before invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfignetActivityScanAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views indexed by the slots above; this
        // constructor then passes that array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityScanAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, clAddDevice
        // takes slot 2 because cl_add_device was mapped to 2, while etTitle takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any plain tag on the root view; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is accepted and true is returned with no
        // side effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so executing only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
