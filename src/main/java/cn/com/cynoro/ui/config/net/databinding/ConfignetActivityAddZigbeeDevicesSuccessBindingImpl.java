/*
 * Binds a layout rooted in a LinearLayout. The constructor resolves the view tree into an indexed
 * array, passes the typed views and an included layout's binding to the parent constructor, and
 * then marks the binding dirty. The dirty state lives in mDirtyFlags and is only touched under the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.config.net.R;

/**
 * DataBinding implementation of {@link ConfignetActivityAddZigbeeDevicesSuccessBinding}.
 */
public class ConfignetActivityAddZigbeeDevicesSuccessBindingImpl extends ConfignetActivityAddZigbeeDevicesSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; the
        // constructor clears the tags on the views in those two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_zigbee_one, 2);
        sViewsWithIds.put(R.id.ll_list_zigBee, 3);
        sViewsWithIds.put(R.id.tv_add_success, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.rv_devices, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ConfignetActivityAddZigbeeDevicesSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot in use, which is 6 for rv_devices, so
        // every index the other constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityAddZigbeeDevicesSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is tracked. Slot 2 holds the root view
        // of an included layout and is wrapped by that layout's own bind; if nothing filled the
        // slot, null is passed instead.
        super(bindingComponent, root, 0
            , bindings[2] != null ? ConfignetActivityAddZigbeeOneDeviceSuccessBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.flContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts with every bit set, and any nonzero value
                // counts as a pending rebind.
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
        boolean variableSet = true;
            // Accepts any variable id and reports it as set without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flags is the whole pass; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
