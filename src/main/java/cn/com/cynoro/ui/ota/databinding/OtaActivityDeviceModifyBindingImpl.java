/*
 * Maps six ids to fixed array indices, casts the found views and hands them to the base class,
 * then marks one dirty bit so a binding pass runs. With no variables or observed fields, that pass
 * only clears the flags, so hasPendingBindings is true at construction and false after the first
 * executeBindings.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.ota.R;

public class OtaActivityDeviceModifyBindingImpl extends OtaActivityDeviceModifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // k gets index 1 and b through i get 2 to 6; index 0 stays with the root.
        sViewsWithIds.put(R.id.k, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.h, 5);
        sViewsWithIds.put(R.id.i, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public OtaActivityDeviceModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtaActivityDeviceModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // k sits at index 1 yet is passed last; the two LinearLayouts and two TextViews share
        // types, so swapping their indices would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EasyTitleBar) bindings[1]
            );
        // Root must be a LinearLayout or the cast throws.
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
        // Neither argument is read; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field listener exists to call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
