/*
 * Finds the twelve views of the permission dialog once, through mapBindings and an id-to-slot
 * table, and hands them to the parent's fields. The binding has no variables or observed fields,
 * so after construction its only state is the dirty flag. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero, each
 * under this object's lock.
 */
package cn.com.cynoro.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.R;

public class ToolDialogBlePermissionBindingImpl extends ToolDialogBlePermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids in this table; slot 0 is reserved for the root, so the
        // twelve ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ble_permission, 1);
        sViewsWithIds.put(R.id.tv_ble_permission_title, 2);
        sViewsWithIds.put(R.id.tv_ble_permission_desc, 3);
        sViewsWithIds.put(R.id.v_top_line, 4);
        sViewsWithIds.put(R.id.ll_ble_container, 5);
        sViewsWithIds.put(R.id.tv_ble, 6);
        sViewsWithIds.put(R.id.v_wifi_below_line, 7);
        sViewsWithIds.put(R.id.ll_wifi_container, 8);
        sViewsWithIds.put(R.id.tv_wifi, 9);
        sViewsWithIds.put(R.id.v_gps_below_line, 10);
        sViewsWithIds.put(R.id.ll_gps_container, 11);
        sViewsWithIds.put(R.id.tv_gps, 12);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ToolDialogBlePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ToolDialogBlePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, text1
        // receives slot 3 (the description id) and text2 receives slot 2 (the title id).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // bindings[0] is the root LinearLayout; its tag is cleared here, and setRootTag then ties
        // the root to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks a rebind as pending; requestRebind then
                // schedules executeBindings.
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
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values need to be pushed into the views, so clearing the flag is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
