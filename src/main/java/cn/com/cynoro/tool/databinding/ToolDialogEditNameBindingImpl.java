/*
 * Concrete binding for the edit-name dialog. Its static table gives seven view ids slots 1 to 7,
 * and mapBindings fills an eight-slot array with the FrameLayout root at slot 0. The constructor
 * hands the views to the parent in the parent's own order, then tags the root and marks itself
 * dirty. With no variables, executeBindings only resets dirtyFlags.
 */
package cn.com.cynoro.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolDialogEditNameBindingImpl extends ToolDialogEditNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Id-to-slot table read by mapBindings; it is filled once in the static block below.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1;

    // class init
    static {
        viewsWithIds.put(cn.com.cynoro.tool.R.id.tv_title, 1);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.et_input_content, 2);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.tv_input_tips, 3);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.common_center_dialog_btn_layout_divider, 4);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.common_center_dialog_btn_layout, 5);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.bt_left, 6);
        viewsWithIds.put(cn.com.cynoro.tool.R.id.bt_right, 7);
    }

    // construct
    public ToolDialogEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public ToolDialogEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here. For example, slot 6 (bt_left) becomes leftButton and slot 1
        // (tv_title) becomes titleText; a cast fails if the type in the layout differs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );

        // root
        this.rootLayout = (android.widget.FrameLayout)bindings[0];
        // Clears the mapping tag now that the root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until executeBindings
            // runs.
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
        // No observable fields are tracked, so no change triggers a rebind.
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
