/*
 * Provides the concrete binding for scene_fragment_smart. mapBindings fills a nine-slot array,
 * with the root LinearLayout in slot 0 and the eight id-mapped views in slots 1 to 8. The
 * constructor then hands those views to the parent in field order. Because there are no variables
 * or expressions, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * single dirty bit.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynoro.ui.scene.R;

import com.google.android.material.tabs.TabLayout;

public class SceneFragmentSmartBindingImpl extends SceneFragmentSmartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts. The constructor reads them out of order,
        // for example slot 4 first for the scene-record icon.
        sViewsWithIds.put(R.id.smart_status_bar, 1);
        sViewsWithIds.put(R.id.tv_smart_family_name, 2);
        sViewsWithIds.put(R.id.iv_smart_family_switch, 3);
        sViewsWithIds.put(R.id.iv_scene_record, 4);
        sViewsWithIds.put(R.id.iv_smart_add, 5);
        sViewsWithIds.put(R.id.ll_smart_tab_container, 6);
        sViewsWithIds.put(R.id.tablayout_smart, 7);
        sViewsWithIds.put(R.id.vp_smart, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public SceneFragmentSmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SceneFragmentSmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (View) bindings[1]
            , (TabLayout) bindings[7]
            , (TextView) bindings[2]
            , (ViewPager) bindings[8]
            );
        // The root LinearLayout stays in this subclass. Its tag is cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 under the lock that hasPendingBindings and executeBindings share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, since the layout has no variables to set.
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
            // Clearing the flag is the entire rebind, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
