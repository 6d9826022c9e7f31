/*
 * Concrete binding for the permission tip layout, whose only bound view is its ConstraintLayout
 * root. The constructor maps one slot, stores the root, then marks the binding dirty.
 * executeBindings only clears that flag, since the layout has no variables or expressions.
 */
package cn.com.cynoro.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolDialogCommonPermissionTipBindingImpl extends ToolDialogCommonPermissionTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because no child view has an id the binding needs; only the root is mapped.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;

    // dirty flag
    public long dirtyFlags = -1;

    // construct
    public ToolDialogCommonPermissionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public ToolDialogCommonPermissionTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // root
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Clears the tag that mapping read, so the view's tag is free again.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that later lookups of the binding by view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to store: every id and value is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return false;
            }

        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
