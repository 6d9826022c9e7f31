/*
 * Connects the device settings screen's views to their fields without binding any data. The static
 * table gives each of 22 view ids a slot. The constructor walks the inflated tree into a 23-slot
 * array, casts each slot and passes it to the base constructor, and keeps the root LinearLayout
 * separately. The layout has no variables or observables, so rebinding only moves mDirtyFlags.
 * Construction and invalidateAll set it to 1 and request a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without writing to any view.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.ota.R;

public class OtaActivityDeviceSettingBindingImpl extends OtaActivityDeviceSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets null for the include table.
        sIncludes = null;
        // Slots are indexes into the array that mapBindings fills; index 0 is kept for the root,
        // so the ids take 1 to 22, each used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ll_setting_device_name, 2);
        sViewsWithIds.put(R.id.ota_iv_device_icon, 3);
        sViewsWithIds.put(R.id.tv_setting_device_name, 4);
        sViewsWithIds.put(R.id.iv_one_arrow, 5);
        sViewsWithIds.put(R.id.ll_connected_service, 6);
        sViewsWithIds.put(R.id.tv_connected_service, 7);
        sViewsWithIds.put(R.id.ll_setting_device_info, 8);
        sViewsWithIds.put(R.id.tv_device_info, 9);
        sViewsWithIds.put(R.id.ll_setting_device_share, 10);
        sViewsWithIds.put(R.id.tv_device_share, 11);
        sViewsWithIds.put(R.id.ll_device_update, 12);
        sViewsWithIds.put(R.id.ota_tv_update, 13);
        sViewsWithIds.put(R.id.tv_has_update, 14);
        sViewsWithIds.put(R.id.tv_last_version, 15);
        sViewsWithIds.put(R.id.ll_setting_device_group, 16);
        sViewsWithIds.put(R.id.ota_tv_group, 17);
        sViewsWithIds.put(R.id.ll_product_desc, 18);
        sViewsWithIds.put(R.id.tv_product_desc, 19);
        sViewsWithIds.put(R.id.ll_device_feedback, 20);
        sViewsWithIds.put(R.id.tv_device_feedback, 21);
        sViewsWithIds.put(R.id.tv_mine_exit_experience, 22);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OtaActivityDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id slots plus the root at index 0, so it must stay one above the largest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public OtaActivityDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: tv_device_info was put at 9, so bindings[9] is cast
        // to TextView. Arguments follow the base constructor's parameter order, not slot order,
        // and a view of another type in a slot throws ClassCastException. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root view during mapping; setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts in the pending state, so the first executeBindings has a flag to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones starting value; any nonzero value counts as
                // pending.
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
            // The layout declares no variables, so nothing is stored and every id is reported as
            // set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is written because no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
