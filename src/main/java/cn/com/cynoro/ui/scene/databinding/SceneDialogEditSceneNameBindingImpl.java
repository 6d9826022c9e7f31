/*
 * Connects a scene_dialog_edit_scene_name view tree, rooted in a FrameLayout, to
 * SceneDialogEditSceneNameBinding. mapBindings fills six slots: the root at 0, then, per
 * sViewsWithIds, the title, input, tips, left button and right button at 1 to 5. The array
 * constructor reorders these to the superclass's button-first parameter list. One lock-guarded
 * dirty word records whether a pass is pending, and executeBindings only clears it, since
 * setVariable stores nothing and no field is observed.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.scene.R;

public class SceneDialogEditSceneNameBindingImpl extends SceneDialogEditSceneNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_input_content, 2);
        sViewsWithIds.put(R.id.tv_input_tips, 3);
        sViewsWithIds.put(R.id.bt_left, 4);
        sViewsWithIds.put(R.id.bt_right, 5);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public SceneDialogEditSceneNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus indices 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SceneDialogEditSceneNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 go first as btLeft and btRight, then slot 2 for the input, 3 for the tips
        // and 1 for the title.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // This root is a FrameLayout, unlike the ConstraintLayout roots of the other dialogs; the
        // cast fails if the layout root changes type.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; writing it replaces the all-ones initial value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
