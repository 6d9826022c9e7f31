/*
 * Concrete binding for the home fragment layout. The constructor has mapBindings collect 24 views
 * into an array, casts each slot to the type the parent expects and wraps the three included
 * layouts in their own binding objects. Slots 0 to 2 are not in the id table, and slots 3 to 23
 * are located by view id. With no variables or observed fields, invalidateAll and executeBindings
 * only set and clear a dirty flag.
 */
package cn.com.cynoro.ui.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.home.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view takes in the bindings array. The numbering starts at 3
        // because slots 0 to 2 are used for views found without the table. The highest slot is 23,
        // which is why mapBindings is given a size of 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_weather_container, 3);
        sViewsWithIds.put(R.id.ll_home_add_scene, 4);
        sViewsWithIds.put(R.id.home_network_unavailable, 5);
        sViewsWithIds.put(R.id.home_status_bar, 6);
        sViewsWithIds.put(R.id.cl_home_title_bar, 7);
        sViewsWithIds.put(R.id.iv_home_title_bar, 8);
        sViewsWithIds.put(R.id.rl_home_title_bar, 9);
        sViewsWithIds.put(R.id.tv_home_family_name, 10);
        sViewsWithIds.put(R.id.iv_home_family_switch, 11);
        sViewsWithIds.put(R.id.iv_home_listen, 12);
        sViewsWithIds.put(R.id.iv_home_scan, 13);
        sViewsWithIds.put(R.id.home_swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.main_content, 15);
        sViewsWithIds.put(R.id.ll_home_tab_container, 16);
        sViewsWithIds.put(R.id.tablayout_home, 17);
        sViewsWithIds.put(R.id.iv_home_more_menu, 18);
        sViewsWithIds.put(R.id.cv_camera, 19);
        sViewsWithIds.put(R.id.iv_camera, 20);
        sViewsWithIds.put(R.id.tv_camera_count, 21);
        sViewsWithIds.put(R.id.iv_more, 22);
        sViewsWithIds.put(R.id.vp_home, 23);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 24 entries; any slot whose view is not in the
        // inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // the card view comes from slot 19 and the error include from slot 5. An included layout
        // is wrapped by its binding's bind only when its slot is non-null; otherwise null is
        // passed in its place.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , bindings[5] != null ? HomeInternetErrorBinding.bind((android.view.View) bindings[5]) : null
            , (android.view.View) bindings[6]
            , (cn.com.cynoro.tool.widget.VpSwipeRefreshLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , bindings[4] != null ? HomeFragmentAddSceneItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[3] != null ? HomeLayoutWeatherBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Clears the marker tags on the two views taken from slots 1 and 0, so that binding
        // markers no longer sit on views the parent now holds as fields.
        this.appBarLayout.setTag(null);
        this.contentContainer.setTag(null);
        // Slot 2 is a further LinearLayout that the parent has no field for, so this subclass
        // keeps the reference and clears its tag too.
        this.mboundView0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Links the root back to this binding, then sets the dirty flag and schedules the first
        // executeBindings pass.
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
        // Accepts any variable id and returns true without storing anything, because there is no
        // variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated, so hasPendingBindings turns false as soon
            // as this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
