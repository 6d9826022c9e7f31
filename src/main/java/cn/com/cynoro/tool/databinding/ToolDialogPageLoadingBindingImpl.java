/*
 * Concrete binding for the page loading layout. It maps a two-slot array with the FrameLayout root
 * at 0 and iv_progress at 1, passes the image view up, stores the root, and marks itself dirty.
 * Since the layout declares no variables, the dirty flag is the only state, and executeBindings
 * merely clears it.
 */
package cn.com.cynoro.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolDialogPageLoadingBindingImpl extends ToolDialogPageLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1;

    // class init
    static {
        viewsWithIds.put(cn.com.cynoro.tool.R.id.iv_progress, 1);
    }

    // construct
    public ToolDialogPageLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public ToolDialogPageLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );

        // root
        this.rootLayout = (android.widget.FrameLayout)bindings[0];
        // Removes the tag that mapping used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, since it requests a rebind.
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
        // No variables exist, so the value is ignored and true is returned for any id.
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
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            dirtyFlags = 0;
        }
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
}
