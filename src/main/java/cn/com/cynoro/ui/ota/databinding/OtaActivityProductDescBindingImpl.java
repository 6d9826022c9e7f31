/*
 * Concrete binding for the product description screen. It maps two view ids plus the root into a
 * 3-slot array, casts slot 1 to the title bar and slot 2 to the RecyclerView for the base
 * constructor, and keeps the root LinearLayout. The layout has no variables, so rebinding only
 * moves mDirtyFlags: it is 1 after invalidateAll and 0 after executeBindings.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.ui.ota.R;

public class OtaActivityProductDescBindingImpl extends OtaActivityProductDescBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root; device_modify_title_bar takes slot 1 and becomes the
        // titleBar field.
        sViewsWithIds.put(R.id.device_modify_title_bar, 1);
        sViewsWithIds.put(R.id.rv_product_desc, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OtaActivityProductDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OtaActivityProductDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type in slot 1 or 2 makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts pending, so hasPendingBindings is true until the first executeBindings.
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
            // No variables exist; every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
