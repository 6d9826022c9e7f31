/*
 * Binds the find-device home layout to fields; the layout has no bound expressions. The
 * one-argument constructor has mapBindings walk the inflated tree into a five-slot array, using
 * sViewsWithIds to place each view that has an id. It then passes that array to the three-argument
 * constructor, which casts the slots into the parent's view fields. The dirty-flag methods share
 * mDirtyFlags under the object's lock: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityFindDeviceHomeBindingImpl extends ConfignetActivityFindDeviceHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 4 and the root takes slot 0, which is why mapBindings is asked for
        // five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_find_device_back, 1);
        sViewsWithIds.put(R.id.tab_layout_find_device, 2);
        sViewsWithIds.put(R.id.iv_find_device_scan, 3);
        sViewsWithIds.put(R.id.vp_find_device_home, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ConfignetActivityFindDeviceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityFindDeviceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: iv_find_device_scan sits in slot 3 but is passed
        // as the second ImageView. Changing the id map means checking every index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root view, then setRootTag stores this binding
        // on the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests happens only after every field is assigned.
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
        return true;
    }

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
