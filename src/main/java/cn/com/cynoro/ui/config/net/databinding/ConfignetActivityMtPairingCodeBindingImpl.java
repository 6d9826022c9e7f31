/*
 * Builds the pairing-code screen's binding from an eight-slot array filled by mapBindings through
 * sViewsWithIds. The second constructor casts the slots into the parent's fields, keeps the root,
 * and ends by invalidating so a rebind is queued. mDirtyFlags, guarded by the object's lock, is
 * the only state. It is set by invalidateAll and cleared by executeBindings, which has nothing
 * else to do.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityMtPairingCodeBindingImpl extends ConfignetActivityMtPairingCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7; with the root in slot 0, mapBindings is asked for eight
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_manual_add_device_wifi_cancel, 1);
        sViewsWithIds.put(R.id.ll_wifi_main, 2);
        sViewsWithIds.put(R.id.ll_24g_wifi, 3);
        sViewsWithIds.put(R.id.et_pairing_code, 4);
        sViewsWithIds.put(R.id.tv_invalid_code_tips, 5);
        sViewsWithIds.put(R.id.ll_next, 6);
        sViewsWithIds.put(R.id.tv_manual_add_wifi_next_step, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Every bit set at first, so the binding reads as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ConfignetActivityMtPairingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityMtPairingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order. For example, et_pairing_code in slot 4
        // comes first as pairingCodeInput, and the cancel text in slot 1 is sixth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind request sees a complete binding.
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

    /**
     * Accepts any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returns false because no fields were registered for observation.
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
