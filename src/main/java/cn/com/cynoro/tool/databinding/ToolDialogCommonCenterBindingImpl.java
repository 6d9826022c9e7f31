/*
 * Holds the view references for the centered common dialog layout and keeps its binding state. The
 * two-argument constructor walks the inflated tree with mapBindings into a ten-slot array, hands
 * the typed views to the base class, links the message ViewStub proxy back to this binding, tags
 * the root and marks everything dirty. dirtyFlags is the state these methods share: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it before rebinding any layout
 * inflated from the stub.
 */
package cn.com.cynoro.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolDialogCommonCenterBindingImpl extends ToolDialogCommonCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * take slots 1 to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1;

    // class init
    static {
        viewsWithIds.put(cn.com.cynoro.tool.R.id.tv_common_center_dialog_title, 1);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.fr_content, 2);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.tv_common_center_dialog_msg, 3);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.common_center_dialog_msg_stub, 4);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.common_center_dialog_btn_layout_divider, 5);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.common_center_dialog_btn_layout, 6);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.tv_common_center_dialog_left, 7);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.tv_common_center_dialog_right, 8);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.iv_common_center_dialog_close, 9);
    }

    // construct
    public ToolDialogCommonCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public ToolDialogCommonCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed. Each cast must match both the slot number above
        // and the view type in the layout, or construction throws ClassCastException; for example,
        // slot 4 must be a ViewStub before it can be wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
        );
        // Lets a layout inflated from the stub later be tied to this binding as its parent.
        this.messageStub.setContainingBinding(this);

        // root
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class ever sets, since the layout has no variables.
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
        // children binding
        if (messageStub.getBinding() != null) {
            // The stub proxy has a binding only after the stub has been inflated, so child
            // bindings run only from then on.
            executeBindingsOn(messageStub.getBinding());
        }
    }
}
