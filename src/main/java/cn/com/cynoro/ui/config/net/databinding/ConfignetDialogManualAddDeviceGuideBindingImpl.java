/*
 * Binds the manual add-device guide dialog's views and evaluates no variables or expressions.
 * Construction has mapBindings fill a five-slot array: slot 0 is the root LinearLayout and slots 1
 * to 4 follow sViewsWithIds. Slots 1 to 4 then go to the parent constructor as typed views. A
 * dirty-flag long tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetDialogManualAddDeviceGuideBindingImpl extends ConfignetDialogManualAddDeviceGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;

    public ConfignetDialogManualAddDeviceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                          @NonNull View root) {
        // The count 5 is the array size: the root plus the four ids in sViewsWithIds, whose
        // highest index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConfignetDialogManualAddDeviceGuideBindingImpl(DataBindingComponent bindingComponent,
                                                          View root, Object[] bindings) {
        // Indices come from sViewsWithIds: iv_manual_add_device_guide_close maps to 4, so
        // bindings[4] becomes closeImage. The pager at 2 is passed before the indicator at 3 to
        // match the parent's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (cn.com.cynoro.tool.widget.UIndicator) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Starting dirty means one pending pass, whose executeBindings only resets the flag here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, because this class holds no variable
        // state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs when the super constructor returns, before the constructor body.
     * invalidateAll in the body then replaces all ones with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Index 0 is not listed because mapBindings fills it with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_manual_add_device_center, 1);
        sViewsWithIds.put(R.id.vp_manual_add_device_guide, 2);
        sViewsWithIds.put(R.id.vp_manual_add_device_guide_indicator, 3);
        sViewsWithIds.put(R.id.iv_manual_add_device_guide_close, 4);
    }
}
