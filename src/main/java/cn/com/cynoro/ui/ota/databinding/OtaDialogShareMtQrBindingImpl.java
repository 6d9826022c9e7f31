/*
 * Finds four views by id, hands them to the base class in field order and keeps a one-bit dirty
 * flag. The layout has no variables, so the single pass scheduled at construction only clears that
 * bit.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.ui.ota.R;

public class OtaDialogShareMtQrBindingImpl extends OtaDialogShareMtQrBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Local share 1, remote share 2, device detail 3, cancel 4; index 0 is the root.
        sViewsWithIds.put(R.id.btn_local_share, 1);
        sViewsWithIds.put(R.id.btn_remote_share, 2);
        sViewsWithIds.put(R.id.btn_device_detail, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public OtaDialogShareMtQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtaDialogShareMtQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDeviceDetail comes from index 3 though it is passed first; since all three buttons
        // share a type, a wrong index still compiles.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[4]
            );
        // Root must be a LinearLayout or the cast throws; its tag is cleared before setRootTag
        // attaches this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value.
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
        // Arguments are ignored; any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; resetting the flags ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
