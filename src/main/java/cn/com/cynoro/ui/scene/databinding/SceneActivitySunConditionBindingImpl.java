/*
 * Binds the thirteen-view layout. mapBindings walks the root and fills a fourteen-slot array using
 * the id table, the private constructor casts each slot into the matching inherited field, and the
 * root LinearLayout is kept in mboundView0. As no data expressions exist, a rebind does no view
 * work and only clears the dirty flag.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.ui.scene.R;

public class SceneActivitySunConditionBindingImpl extends SceneActivitySunConditionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots do not follow the alphabetical field order. Ids a, d and e take slots 1 to 3
        // before b and c take slots 4 and 5, and g through v then run in order from 6 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.d, 2);
        sViewsWithIds.put(R.id.e, 3);
        sViewsWithIds.put(R.id.b, 4);
        sViewsWithIds.put(R.id.c, 5);
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.i, 7);
        sViewsWithIds.put(R.id.n, 8);
        sViewsWithIds.put(R.id.o, 9);
        sViewsWithIds.put(R.id.q, 10);
        sViewsWithIds.put(R.id.s, 11);
        sViewsWithIds.put(R.id.u, 12);
        sViewsWithIds.put(R.id.v, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SceneActivitySunConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root in slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SceneActivitySunConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hence the second and third arguments read slots 4 and 5, while the fourth and fifth read
        // slots 2 and 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (SeekBar) bindings[8]
            , (SeekBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Clearing under the same lock that invalidateAll uses keeps the two writes from
        // interleaving. Once the flag is cleared, hasPendingBindings reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
