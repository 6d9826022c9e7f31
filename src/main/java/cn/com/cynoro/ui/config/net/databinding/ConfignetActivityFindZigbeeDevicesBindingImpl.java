/*
 * Builds the Zigbee search screen's binding from an inflated view tree. mapBindings fills a
 * ten-slot array, using sViewsWithIds to place each view that has an id, and the second
 * constructor casts those slots into the parent's fields. mDirtyFlags is the only mutable state,
 * guarded by the object's lock. invalidateAll marks it and requests a rebind, and executeBindings
 * just resets it, because nothing is bound.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityFindZigbeeDevicesBindingImpl extends ConfignetActivityFindZigbeeDevicesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9; with the root in slot 0, this gives the ten entries
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.fr_no_found, 3);
        sViewsWithIds.put(R.id.ll_searching_ble_result_top, 4);
        sViewsWithIds.put(R.id.search_ble_result_progress_bar, 5);
        sViewsWithIds.put(R.id.tv_searching_zigbee_device_result, 6);
        sViewsWithIds.put(R.id.rv_zigbee, 7);
        sViewsWithIds.put(R.id.tv_add_device_over, 8);
        sViewsWithIds.put(R.id.bt_add_again_device, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * All bits set at first, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ConfignetActivityFindZigbeeDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any id-bearing view missing from the inflated tree leaves its slot null, and the cast
        // passes that null to the parent field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityFindZigbeeDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, slot 9
        // (bt_add_again_device) comes first as addAgainButton, and slot 1 (title_bar) arrives
        // seventh as titleBar.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; only executeBindings sets it back to zero.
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

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always returns false, because the constructor registered zero observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flag is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
