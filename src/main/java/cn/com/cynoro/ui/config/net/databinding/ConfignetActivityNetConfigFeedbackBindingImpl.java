/*
 * Builds the concrete feedback binding. A static id table tells ViewDataBinding.mapBindings which
 * array slot each view lands in, and the constructor casts those slots into the parent's fields.
 * The layout has no variables and no observed fields, so the rebind cycle tracks a single dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityNetConfigFeedbackBindingImpl extends ConfignetActivityNetConfigFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so ids start at 1. mapBindings is sized 11 for
        // these ten ids plus the root, and adding a view means growing both this table and that
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_net_config_feedback_show, 2);
        sViewsWithIds.put(R.id.tv_net_config_feedback_title, 3);
        sViewsWithIds.put(R.id.tv_reason, 4);
        sViewsWithIds.put(R.id.tv_net_config_feedback_desc, 5);
        sViewsWithIds.put(R.id.tv_net_config_retry, 6);
        sViewsWithIds.put(R.id.tv_net_config_feedback_switch_way, 7);
        sViewsWithIds.put(R.id.tv_upload_log, 8);
        sViewsWithIds.put(R.id.tv_net_config_feedback_help, 9);
        sViewsWithIds.put(R.id.tv_net_config_feedback_more, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;


    public ConfignetActivityNetConfigFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityNetConfigFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above. For example, bindings[5] is
        // tv_net_config_feedback_desc and goes to the feedbackDesc parameter. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to root so a later
        // bind on the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which can be written here and cleared by executeBindings when the
        // rebind runs.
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
            // Accepts any variable id and ignores the value, because the layout declares no
            // variables to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones, so the binding reads as pending right after super() returns. Java runs
     * this initializer before the constructor body, and the body's invalidateAll then sets the
     * value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
