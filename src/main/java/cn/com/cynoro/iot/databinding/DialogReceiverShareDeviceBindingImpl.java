/*
 * Builds the concrete binding for the share-receive dialog. mapBindings scans the ConstraintLayout
 * root once and returns a seven-slot array: slot 0 is the root, and slots 1 to 6 follow
 * sViewsWithIds. The constructor reorders those slots into the parent's argument order, clears the
 * root's tag and stores itself on the view. The binding has no variables or expressions, so a
 * rebind only resets mDirtyFlags.
 */
package cn.com.cynoro.iot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogReceiverShareDeviceBindingImpl extends DialogReceiverShareDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers decide the view each field gets. tv_share_user_name is slot 1, passed
        // last as shareUserNameText. bt_agree is slot 5 and bt_cancel is slot 6, passed first as
        // agreeButton and then cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_share_user_name, 1);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_share_desc, 2);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.iv_device, 3);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_device_name, 4);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_agree, 5);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_cancel, 6);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogReceiverShareDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogReceiverShareDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No variables are declared, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
