/*
 * Builds the received-shares list binding. mapBindings fills a three-slot array, with the root
 * LinearLayout at 0, the refresh layout at 1 and the RecyclerView at 2. The constructor casts
 * those slots into the parent's fields. With no variables or observed fields, the dirty flag alone
 * records whether a rebind is pending.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.AppSwipeRefreshLayout;
import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityReceivedShareDeviceBindingImpl extends ConfignetActivityReceivedShareDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_received_share_list, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;


    public ConfignetActivityReceivedShareDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityReceivedShareDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 2 and the refresh layout from slot 1, matching the table above
        // and the parent's parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (AppSwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag stores this binding on the root for later bind
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind, which here only clears the flag.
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
            // Every id reports success, though no value is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views receive data, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones marks the binding pending from construction until invalidateAll and then
     * executeBindings run.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
