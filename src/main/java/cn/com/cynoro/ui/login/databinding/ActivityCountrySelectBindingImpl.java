/*
 * Builds the country-select binding by finding its identified views in a single tree walk. It
 * keeps only a dirty flag, because the layout binds no expressions. Views are collected into a
 * five-slot array and passed to the parent in its parameter order, and the binding starts dirty.
 * executeBindings has nothing to apply and only resets that flag.
 */
package cn.com.cynoro.ui.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.login.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class ActivityCountrySelectBindingImpl extends ActivityCountrySelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order: title bar 1, search field 2, hint 3, list 4. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.select_country_title_bar, 1);
        sViewsWithIds.put(R.id.et_select_country_search, 2);
        sViewsWithIds.put(R.id.tv_select_country_search_hint, 3);
        sViewsWithIds.put(R.id.rv_select_country, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCountrySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids above. No includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCountrySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: etSelectCountrySearch is the first view parameter, so it reads bindings[2],
        // where the table put et_select_country_search. A view of another type in the layout makes
        // its cast fail.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[2]
            , (IndexFastScrollRecyclerView) bindings[4]
            , (EasyTitleBar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag attaches this binding to root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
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
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock shared with invalidateAll. There are no expressions
            // to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
