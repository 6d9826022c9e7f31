/*
 * Concrete binding for the OTA upgrade screen. It maps seven view ids plus the root into an 8-slot
 * array. It turns the slots that hold included layouts into their own bindings through each
 * include's static bind, and passes them up with the RecyclerView and title bar. The layout has no
 * variables or observables, so rebinding only moves mDirtyFlags: it is 1 after invalidateAll and 0
 * after executeBindings.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.ota.R;

public class OtaActivityOtaUpgradeBindingImpl extends OtaActivityOtaUpgradeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are located through their ids in sViewsWithIds, so no include table is
        // passed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ota_updating, 1);
        sViewsWithIds.put(R.id.ll_no_update, 2);
        sViewsWithIds.put(R.id.ll_get_ota_fail, 3);
        sViewsWithIds.put(R.id.ota_network_unavailable, 4);
        sViewsWithIds.put(R.id.cl_device_offline, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.rv_ota, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OtaActivityOtaUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OtaActivityOtaUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold the root views of included layouts, for example slot 1 for
        // ll_ota_updating. Each is wrapped by that layout's own bind. An empty slot passes null
        // rather than throwing, so an include missing from the tree gives a null field.
        super(bindingComponent, root, 0
            , (bindings[5] != null) ? cn.com.cynoro.ui.ota.databinding.OtaLayoutDeviceOfflineBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[3] != null) ? cn.com.cynoro.ui.ota.databinding.OtaLayoutFailBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? cn.com.cynoro.ui.ota.databinding.OtaLayoutNoUpdateBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[1] != null) ? cn.com.cynoro.ui.ota.databinding.OtaLayoutUpdatingBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[4] != null) ? cn.com.cynoro.ui.ota.databinding.OtaNetworkUnavailableBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts out pending.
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
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; the included bindings are not executed from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
