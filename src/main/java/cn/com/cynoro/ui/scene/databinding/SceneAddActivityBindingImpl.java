/*
 * Connects the scene-add screen's inflated view tree to the fields of SceneAddActivityBinding. The
 * static table gives each view id a slot from 1 to 18. mapBindings fills a 19-element array with
 * slot 0 holding the root, and the three-argument constructor casts each slot into the superclass
 * field of matching type. A single dirtyFlags word, guarded by the instance lock, is shared by
 * invalidateAll, hasPendingBindings and executeBindings: the constructor marks it dirty and the
 * next executeBindings clears it. setVariable stores nothing and onFieldChange returns false, so a
 * binding pass only resets the flag.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.scene.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SceneAddActivityBindingImpl extends SceneAddActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are their slot indices in the array mapBindings builds;
        // slot 0 is left for the root, so the highest index 18 needs an array of 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.cl_scene_conditions_content, 3);
        sViewsWithIds.put(R.id.cl_scene_conditions, 4);
        sViewsWithIds.put(R.id.ll_condition, 5);
        sViewsWithIds.put(R.id.tv_scene_conditions, 6);
        sViewsWithIds.put(R.id.iv_selection_condition, 7);
        sViewsWithIds.put(R.id.bt_new_add_condition, 8);
        sViewsWithIds.put(R.id.rv_condition, 9);
        sViewsWithIds.put(R.id.bt_add_condition, 10);
        sViewsWithIds.put(R.id.cl_scene_task, 11);
        sViewsWithIds.put(R.id.tv_scene_task, 12);
        sViewsWithIds.put(R.id.bt_new_add_task, 13);
        sViewsWithIds.put(R.id.bt_add_task, 14);
        sViewsWithIds.put(R.id.rv_task_device, 15);
        sViewsWithIds.put(R.id.cl_show_home_page, 16);
        sViewsWithIds.put(R.id.cb_show_home_page, 17);
        sViewsWithIds.put(R.id.bt_save, 18);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SceneAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is one root slot plus the 18 indices in sViewsWithIds; a smaller count
        // would leave index 18 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SceneAddActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 means no local fields are observed, which matches onFieldChange always
        // returning false. The casts follow the superclass parameter order, not slot order, so the
        // first view argument is slot 10, the view with id bt_add_condition.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[14]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[13]
            , (AppCompatButton) bindings[18]
            , (AppCompatCheckBox) bindings[17]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[2]
            , (SwipeRecyclerView) bindings[9]
            , (SwipeRecyclerView) bindings[15]
            , (EasyTitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        // Slot 0 is the root of the mapped tree, here a ConstraintLayout; a different root type
        // would make this cast throw.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view, so the
        // view can later lead back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. The field initializer's all-ones value is
                // replaced here during construction, because initializers run after super returns
                // and before the constructor body.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both 0x1 and the initial all-ones value report pending
            // work.
            if (dirtyFlags != 0) {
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

    @Override
    public void executeBindings() {
        // Only clears the flag under the lock and writes no view, so hasPendingBindings returns
        // false afterwards until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
