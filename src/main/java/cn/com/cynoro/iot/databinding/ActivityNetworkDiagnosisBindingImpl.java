/*
 * Maps the views of the network diagnosis layout into ActivityNetworkDiagnosisBinding's fields.
 * The two-argument constructor has mapBindings fill an 8-slot array using sViewsWithIds. The
 * three-argument constructor casts each slot to its view type and keeps the root LinearLayout.
 * With no variables or observed fields, invalidateAll and executeBindings only set and clear
 * mDirtyFlags.
 */
package cn.com.cynoro.iot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNetworkDiagnosisBindingImpl extends ActivityNetworkDiagnosisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout order from title_bar at 1 to bt_finish at 7; slot 0 is the root.
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.title_bar, 1);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.layout_start, 2);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_start, 3);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.layout_diagnosis, 4);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.sb_progress, 5);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.layout_finish, 6);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.bt_finish, 7);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityNetworkDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityNetworkDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. For example, btFinish comes
        // first from bindings[7], and titleBar comes last from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (cn.com.cynoro.tool.widget.EasyTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after rootLayout is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, since no variables exist.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
