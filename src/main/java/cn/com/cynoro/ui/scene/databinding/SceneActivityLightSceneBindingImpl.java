/*
 * Concrete binding for the light scene layout. mapBindings fills an eight-slot array: slot 0 is
 * the LinearLayout root and slots 1 to 7 are the views listed in sViewsWithIds. The private
 * constructor casts each slot to its base field. It then keeps the root, attaches the binding and
 * marks it dirty. The rebind pass only clears mDirtyFlags under the instance lock.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cynoro.ui.scene.R;

public class SceneActivityLightSceneBindingImpl extends SceneActivityLightSceneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order given here, starting at 1 because slot 0 is the root; for example
        // add_button is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.bg_image, 2);
        sViewsWithIds.put(R.id.scene_name, 3);
        sViewsWithIds.put(R.id.scene_name_desc, 4);
        sViewsWithIds.put(R.id.condition_list, 5);
        sViewsWithIds.put(R.id.task_list, 6);
        sViewsWithIds.put(R.id.add_button, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SceneActivityLightSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SceneActivityLightSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slots are picked out of sequence:
        // addButton is bindings[7], bgImage bindings[2], conditionList bindings[5], sceneName
        // bindings[3], sceneNameDesc bindings[4], taskList bindings[6] and titleBar bindings[1].
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose in mapBindings, so it is cleared before
        // setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After construction mDirtyFlags is 0x1 rather than the all-ones initializer, and a rebind
        // is scheduled.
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
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings see false once this pass finishes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
