/*
 * Concrete binding for the percent loading layout. The constructor fills a two-slot array through
 * mapBindings, with the FrameLayout root at slot 0 and the CircleProgress at slot 1. It hands the
 * progress view to the parent, keeps the root, and marks itself dirty. executeBindings then just
 * clears the flag, since nothing in the layout is bound to data.
 */
package cn.com.cynoro.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolDialogPercentLoadingBindingImpl extends ToolDialogPercentLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1;

    // class init
    static {
        // The only child id mapped; it takes slot 1, and slot 0 stays with the root.
        viewsWithIds.put(cn.com.cynoro.tool.R.id.auto_find_device_connect_progress, 1);
    }

    // construct
    public ToolDialogPercentLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public ToolDialogPercentLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed; slot 1 must be a CircleProgress or the cast throws.
        super(bindingComponent, root, 0
            , (com.github.ring.CircleProgress) bindings[1]
        );

        // root
        this.rootLayout = (android.widget.FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up by view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with the single bit 1.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every id yields false.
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
    public final android.widget.FrameLayout rootLayout;
}
