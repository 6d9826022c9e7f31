/*
 * Finds ten id-bearing views, wraps the included layout in its own binding, and passes all of them
 * to the base class in field order. No variables or observed fields exist, so dirty tracking is
 * one bit that invalidateAll sets and executeBindings clears.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.ui.ota.R;

public class OtaActivityRelationMtContentBindingImpl extends OtaActivityRelationMtContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the include is not handled as an included data binding; it is
        // found by id like a plain view and wrapped by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_icon, 4);
        sViewsWithIds.put(R.id.tv_pairing_tips, 5);
        sViewsWithIds.put(R.id.tv_share_tips, 6);
        sViewsWithIds.put(R.id.tv_copy_pairing_code, 7);
        sViewsWithIds.put(R.id.tv_close_tips, 8);
        sViewsWithIds.put(R.id.btn_retry, 9);
        // Index 10 therefore holds the included layout's root View, not a binding.
        sViewsWithIds.put(R.id.cl_re_conn, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public OtaActivityRelationMtContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtaActivityRelationMtContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bind runs only when index 10 was found, otherwise null is passed on; bind itself throws
        // NullPointerException if that root lacks a tv_tip child, so construction stops there.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , bindings[10] != null ? OtaLayoutReConnBinding.bind((View) bindings[10]) : null
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Root must be a LinearLayout or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass is scheduled only after every field is set.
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
        synchronized(this) {
            // With no expressions, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
