/*
 * Builds the manual Wi-Fi input binding from an inflated tree of 21 mapped slots. mapBindings
 * fills the array, the second constructor casts each slot into the parent's fields, and slot 2 is
 * turned into a nested permission binding. Slots 0 and 1 become this class's own rootFrame and
 * contentLayout. mDirtyFlags, held under the object's lock, only tracks whether a rebind is
 * pending, because executeBindings binds nothing.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityManualAddWifiInputBindingImpl extends ConfignetActivityManualAddWifiInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 20, and slots 0 and 1 are left for the root and the content layout.
        // That makes the highest index 20, hence 21 entries.
        sViewsWithIds.put(R.id.rl_auto_find_permission_not_granted, 2);
        sViewsWithIds.put(R.id.wifi_status_bar, 3);
        sViewsWithIds.put(R.id.tv_manual_add_device_wifi_cancel, 4);
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.ll_device_connecting, 6);
        sViewsWithIds.put(R.id.iv_matter_logo, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
        sViewsWithIds.put(R.id.ll_wifi_main, 9);
        sViewsWithIds.put(R.id.tv_wifi_title, 10);
        sViewsWithIds.put(R.id.ll_24g_wifi, 11);
        sViewsWithIds.put(R.id.tv_tv_wifi_tip, 12);
        sViewsWithIds.put(R.id.tv_select_24g_wifi_setting, 13);
        sViewsWithIds.put(R.id.iv_wifi, 14);
        sViewsWithIds.put(R.id.manual_add_wifi_input_view, 15);
        sViewsWithIds.put(R.id.tv_manual_add_wifi_next_step, 16);
        sViewsWithIds.put(R.id.cl_select_network, 17);
        sViewsWithIds.put(R.id.tv_select_network, 18);
        sViewsWithIds.put(R.id.rv_network, 19);
        sViewsWithIds.put(R.id.tv_close, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * Slot 1 has no entry in sViewsWithIds, so mapBindings fills it from the view's tag, which the
     * constructor clears below.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Starts fully set so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ConfignetActivityManualAddWifiInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityManualAddWifiInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not the slot numbers. For example, slot 17
        // (cl_select_network) comes first, and slot 3 (wifi_status_bar) comes last as a bare View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (tordetia.WifiInputView) bindings[15]
            // the permission layout is mapped as a plain view and bound here
            , bindings[2] != null ? cn.com.cynoro.ui.config.net.databinding.ConfignetLayoutWifiBlePermissionBinding.bindWifiBlePermission((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Both slot 0 and slot 1 have their tags cleared before setRootTag stores this binding on
        // the root view.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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

    /**
     * Returns true for every variable id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returns false because zero observed fields were registered with the parent.
     */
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
