/*
 * Provides the concrete binding for scene_fragment_smart_automatic. mapBindings fills a six-slot
 * array: ids for slots 2 to 5 come from sViewsWithIds, while slots 0 and 1 hold the
 * AppSwipeRefreshLayout root and a FrameLayout. The constructor distributes those slots to the
 * parent's fields and wraps slot 2 in its own binding. Because the layout has no variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.AppSwipeRefreshLayout;
import cn.com.cynoro.ui.scene.R;

public class SceneFragmentSmartAutomaticBindingImpl extends SceneFragmentSmartAutomaticBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the included empty-state layout. Its view is later passed to
        // SceneLayoutSmartAutomaticEmptyBinding.bind.
        sViewsWithIds.put(R.id.layout_smart_automatic_empty, 2);
        sViewsWithIds.put(R.id.rv_smart_automatic, 3);
        sViewsWithIds.put(R.id.tv_recommend, 4);
        // rv_auto_scene takes slot 5, while rv_smart_automatic above takes slot 3. The constructor
        // reads them in that crossed order.
        sViewsWithIds.put(R.id.rv_auto_scene, 5);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public SceneFragmentSmartAutomaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 and 1 have no entry in sViewsWithIds, and indexes 2 to 5 are keyed
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SceneFragmentSmartAutomaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is empty, null is passed for emptyLayout instead of calling bind.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? SceneLayoutSmartAutomaticEmptyBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (AppSwipeRefreshLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // The FrameLayout in slot 1 is kept only in this subclass. Its tag, and the root's tag
        // just below, are reset to null after mapping.
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the requested rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, since there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, because no view depends on any data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
