/*
 * Binds the layout with four ConstraintLayout sections and two TextViews. mapBindings fills a
 * seven-slot array using the static id table, the private constructor casts each slot into its
 * inherited field, and the root is then tagged with this binding. Because nothing in the layout is
 * bound to data, the dirty flag is the only state, and it just toggles between set and cleared.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.ui.scene.R;

public class SceneActivitySelectionConditionBindingImpl extends SceneActivitySelectionConditionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here differ from the alphabetical order of the superclass fields, so
        // each cast in the private constructor must use the slot given in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_one_click_execution, 1);
        sViewsWithIds.put(R.id.tv_one_click_execution_bg, 2);
        sViewsWithIds.put(R.id.cl_timing, 3);
        sViewsWithIds.put(R.id.cl_weather, 4);
        sViewsWithIds.put(R.id.cl_device_state, 5);
        sViewsWithIds.put(R.id.tv_device_state_bg, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SceneActivitySelectionConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneActivitySelectionConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table: clDeviceState takes slot 5 from cl_device_state, and
        // tvOneClickExecutionBg takes slot 2 from tv_one_click_execution_bg, even though they are
        // the first and last arguments.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The read is locked like the writes in invalidateAll and executeBindings, so a non-zero
        // value set under that lock on another thread is visible here.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
