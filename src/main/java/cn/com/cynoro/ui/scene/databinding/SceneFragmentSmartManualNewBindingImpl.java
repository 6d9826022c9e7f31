/*
 * Concrete binding for scene_fragment_smart_manual_new: the constructor fills a four-slot array of
 * views, passes them to the typed parent fields and requests a first rebind. With no variables or
 * observed fields, the dirty flag only tells whether that rebind has run, and executeBindings just
 * clears it.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.scene.R;

public class SceneFragmentSmartManualNewBindingImpl extends SceneFragmentSmartManualNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from these ids; slot 0 holds the AppSwipeRefreshLayout, which is not
        // listed by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_manual_scene, 1);
        sViewsWithIds.put(R.id.tv_default_scene_recommendation, 2);
        sViewsWithIds.put(R.id.rv_manual_default_scene, 3);
    }

    public SceneFragmentSmartManualNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 4 covers indices 0 to 3, the highest being the 3 given to
        // rv_manual_default_scene.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SceneFragmentSmartManualNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.com.cynoro.tool.widget.AppSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already found this view by its tag, so the tag is cleared.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value, which the field initializer set before this
                // constructor body ran, with 0x1: one rebind pending.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
