/*
 * Concrete binding for the confignet_activity_add_mt_device_success layout. The constructor turns
 * the view tree into a twelve-slot array through mapBindings. Eleven slots go to the parent's
 * typed fields in parameter order, and the root NestedScrollView in slot 0 stays here. Because
 * nothing is observed and no variable exists, the dirty flag only tracks whether a rebind is
 * scheduled, and executeBindings merely clears it.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityAddMtDeviceSuccessBindingImpl extends ConfignetActivityAddMtDeviceSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the mapBindings array. Slot 0 is the root, so the ids occupy
        // 1 to 11. R.id.add_fail fills slot 1, which is passed to llAddFail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_fail, 1);
        sViewsWithIds.put(R.id.tv_net_config_retry, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.cl_add_success, 4);
        sViewsWithIds.put(R.id.ll_device_connected, 5);
        sViewsWithIds.put(R.id.tv_control_tips, 6);
        sViewsWithIds.put(R.id.iv_matter_logo, 7);
        sViewsWithIds.put(R.id.ll_room, 8);
        sViewsWithIds.put(R.id.rv_add_device_success, 9);
        sViewsWithIds.put(R.id.et_device_name, 10);
        sViewsWithIds.put(R.id.tv_add_device_finish, 11);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ConfignetActivityAddMtDeviceSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve covers the root plus the eleven registered ids. sIncludes is null, so no included
        // layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityAddMtDeviceSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 1 goes to llAddFail, slot 10 to
        // etDeviceName, slot 2 to tvNetConfigRetry, and so on. No local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag on the root, then setRootTag stores this binding there for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a value set by invalidateAll on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the object is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the zero observable fields passed to the parent leave nothing to
        // watch.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is the only effect, and it
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
