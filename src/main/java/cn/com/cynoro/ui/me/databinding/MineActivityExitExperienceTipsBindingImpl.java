/*
 * Concrete binding for the exit-experience tips layout. It finds its two buttons by id, hands them
 * to the base class and keeps a single dirty bit. With no variables or observed fields,
 * executeBindings only clears the flag, and setVariable and onFieldChange ignore their input.
 */
package cn.com.cynoro.ui.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.me.R;

public class MineActivityExitExperienceTipsBindingImpl extends MineActivityExitExperienceTipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 go to the two buttons, and index 0 is left for the root.
        sViewsWithIds.put(R.id.btn_exit_experience_complete_info, 1);
        sViewsWithIds.put(R.id.btn_exit_experience_insist_exit, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public MineActivityExitExperienceTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root followed by the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineActivityExitExperienceTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once mapping is done, and setRootTag then records this binding
        // against the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the pending rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables, so a plain assignment is used.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
