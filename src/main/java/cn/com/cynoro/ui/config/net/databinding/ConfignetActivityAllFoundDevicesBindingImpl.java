/*
 * Resolves a view tree rooted in a FrameLayout into eleven slots, passes the typed views and an
 * included layout's binding to the parent constructor, and tracks whether a rebind is pending.
 * mDirtyFlags is read and written under the instance lock. invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.config.net.R;

/**
 * DataBinding implementation of {@link ConfignetActivityAllFoundDevicesBinding}.
 */
public class ConfignetActivityAllFoundDevicesBindingImpl extends ConfignetActivityAllFoundDevicesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are found by these ids and slot 0 is the root. Slot 1 holds the root view
        // of an included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searching_ble_layout, 1);
        sViewsWithIds.put(R.id.search_ble_result_layout, 2);
        sViewsWithIds.put(R.id.ll_found_device_top, 3);
        sViewsWithIds.put(R.id.found_devices_title_bar, 4);
        sViewsWithIds.put(R.id.ll_searching_ble_result_top, 5);
        sViewsWithIds.put(R.id.iv_search_ble_result_close, 6);
        sViewsWithIds.put(R.id.search_ble_result_progress_bar, 7);
        sViewsWithIds.put(R.id.tv_searching_ble_device_result, 8);
        sViewsWithIds.put(R.id.rv_all_found_devices, 9);
        sViewsWithIds.put(R.id.tv_add_device_next_step, 10);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ConfignetActivityAllFoundDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root plus ids 1 to 10, which matches the highest index
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityAllFoundDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id table. For example, slot 4 is found_devices_title_bar and becomes
        // the title bar field, and slot 9 is the RecyclerView. Slot 1 is wrapped by the included
        // layout's bind, or passed as null if nothing filled it.
        super(bindingComponent, root, 0
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , bindings[1] != null ? ConfignetActivitySearchingBleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the binding to the root view before scheduling the first rebind.
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the field starts as all ones, and this resets it to 0x1.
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
