/*
 * Concrete binding for the Wi-Fi input layout. The constructor collects the root and four children
 * into a five-slot array via mapBindings, hands the children to the base class, and marks the
 * binding dirty. The layout binds no variables or observed fields, so executeBindings only clears
 * the dirty flag. Flag reads and writes are synchronized on the instance.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

/**
 * Binding implementation for confignet_layout_wifi_input.xml.
 */
public class ConfignetLayoutWifiInputBindingImpl extends ConfignetLayoutWifiInputBinding  {
    @Nullable  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for 5 slots.
     */
    @Nullable public static final SparseIntArray viewIdsMap = new SparseIntArray();
    static  {
        viewIdsMap.put(R.id.tv_wifi_input_ssid, 1);
        viewIdsMap.put(R.id.iv_wifi_input_ssid_changed, 2);
        viewIdsMap.put(R.id.et_wifi_input_pwd, 3);
        viewIdsMap.put(R.id.iv_wifi_input_pwd_eye, 4);
    }

    @NonNull public final LinearLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long pendingDirtyFlags = -1L;
    public ConfignetLayoutWifiInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }
    public ConfignetLayoutWifiInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor: slot 3 becomes pwdInput, 4
        // pwdEyeIcon, 2 ssidChangedIcon, and 1 ssidInput (the tv_wifi_input_ssid view); slot 0 is
        // taken as the root below.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            );
        rootLayout = (LinearLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings read on the root layout. setRootTag then
        // stores this binding on the root view so it can be looked up from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and, through requestRebind, schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the same lock that
            // hasPendingBindings uses is enough to end the pending state.
            pendingDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields, no observed field can trigger a rebind.
        return false;
    }

}
