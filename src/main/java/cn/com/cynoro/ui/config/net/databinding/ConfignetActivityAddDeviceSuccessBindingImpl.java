/*
 * Concrete binding for the confignet_activity_add_device_success layout. mapBindings walks the
 * view tree into an eleven-slot array. Ten slots go by position to the parent's typed fields, and
 * slot 0, the root NestedScrollView, is kept here. There are no variables or observed fields, so
 * the dirty flag only says whether a rebind is queued, and executeBindings clears it without
 * touching any view.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityAddDeviceSuccessBindingImpl extends ConfignetActivityAddDeviceSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot mapBindings writes that id's view into. Slot 0 is kept for the
        // root, which is why the ids run from 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_success, 1);
        sViewsWithIds.put(R.id.iv_add_device_success, 2);
        sViewsWithIds.put(R.id.tv_add_device_desc, 3);
        sViewsWithIds.put(R.id.iv_add_device_success_logo, 4);
        sViewsWithIds.put(R.id.ll_room, 5);
        sViewsWithIds.put(R.id.rv_add_device_success, 6);
        sViewsWithIds.put(R.id.ll_add_device_edit, 7);
        sViewsWithIds.put(R.id.fl_add_device_edit_container, 8);
        sViewsWithIds.put(R.id.tv_edit_device_name, 9);
        sViewsWithIds.put(R.id.tv_add_device_finish, 10);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ConfignetActivityAddDeviceSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root plus the ten registered ids. A null sIncludes means no included
        // layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityAddDeviceSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[8]
        // is the FrameLayout and bindings[10] is tvAddDeviceFinish. Zero observable fields are
        // declared.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view, so
        // the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the object in the pending state and queues its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because no variable contributes other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // answer reflects their latest writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id returns true and nothing is kept.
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
            // Resetting to zero is the entire binding step, and it makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
