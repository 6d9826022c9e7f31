/*
 * Builds the map-selection binding. A static table maps each view id to a slot, mapBindings walks
 * the inflated tree once to fill a seven-slot array, and the private constructor casts those slots
 * into the base-class fields. A dirty flag lets the data binding runtime schedule and finish a
 * rebind, but the layout binds no expressions, so executeBindings only clears the flag.
 */
package cn.com.cynoro.ui.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.home.R;
import com.baidu.mapapi.map.MapView;

public class HomeActivityMapSelectBindingImpl extends HomeActivityMapSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root; the array size of 7 used below is
        // that root plus these six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.edit_root, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.search_tips_list, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.location_bubble, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HomeActivityMapSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityMapSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: editRoot takes
        // slot 2 (edit_root), and titleBar takes slot 1 (title_bar).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (MapView) bindings[5]
            , (ClearEditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (EasyTitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag; setRootTag then stores this binding on the root so it can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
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
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id while storing nothing, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
