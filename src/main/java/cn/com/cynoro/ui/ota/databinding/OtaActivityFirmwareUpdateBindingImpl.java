/*
 * Concrete binding for the firmware update screen. A static table gives each of eleven view ids a
 * slot. The constructor maps the inflated tree into a 12-slot array, casts each slot to its view
 * type, passes them up, and keeps the root LinearLayout. The layout has no variables or
 * observables, so rebinding only moves mDirtyFlags: it is 1 after invalidateAll and 0 after
 * executeBindings.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.ota.R;

public class OtaActivityFirmwareUpdateBindingImpl extends OtaActivityFirmwareUpdateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root. For example, device_setting_title_bar gets slot 1, and that
        // view becomes the titleBar field.
        sViewsWithIds.put(R.id.device_setting_title_bar, 1);
        sViewsWithIds.put(R.id.ll_new_version, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_device_keep_power_on_tips, 5);
        sViewsWithIds.put(R.id.tv_update_content, 6);
        sViewsWithIds.put(R.id.bt_update, 7);
        sViewsWithIds.put(R.id.pb_ota, 8);
        sViewsWithIds.put(R.id.tv_ota_progress, 9);
        sViewsWithIds.put(R.id.ll_not_new_version, 10);
        sViewsWithIds.put(R.id.tv_version_content, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OtaActivityFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id slots plus the root, one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OtaActivityFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. bindings[7], the bt_update view,
        // comes first because the base expects the Button first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending from construction onward.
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
        boolean variableSet = true;
            // No variables exist, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag only; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
