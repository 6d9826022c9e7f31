/*
 * Maps the views of a layout with a cover, close icon, title, content frame, message, message stub
 * and a two-button row into the typed fields of ActivityGlobalDialogBinding, and keeps the rebind
 * bookkeeping that ViewDataBinding expects. The two-argument constructor has mapBindings walk the
 * root view into an 11-slot array, using sViewsWithIds to place each view with an id. The
 * three-argument constructor then casts those slots into the superclass fields. No variables or
 * observed fields exist, so a rebind only clears the dirty flag and runs any binding inflated from
 * the message stub.
 */
package cn.com.cynoro.iot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGlobalDialogBindingImpl extends ActivityGlobalDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root. For
        // example, tv_left goes to 9, and the constructor casts bindings[9] to a TextView.
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.v_cover, 1);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.iv_close, 2);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_title, 3);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.fr_content, 4);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_msg, 5);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.msg_stub, 6);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.btn_layout_divider, 7);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.btn_layout, 8);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_left, 9);
        sViewsWithIds.put(cn.com.cynoro.iot.R.id.tv_right, 10);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityGlobalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root at 0 plus the ten ids at 1 to 10. A new id needs both a put above
        // and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityGlobalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The 0 says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Ties a binding inflated later from the stub to this one, so executeBindings can drive
        // it.
        this.msgStub.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read on the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set, to schedule the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there are no variables to track separately.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work, so an invalidateAll arriving during the run
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // The stub has a binding only once it has been inflated; before that there is nothing to
        // run.
        if (msgStub.getBinding() != null) {
            executeBindingsOn(msgStub.getBinding());
        }
    }
}
