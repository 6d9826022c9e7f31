/*
 * Binds the feedback dialog's views and evaluates no variables or expressions. mapBindings fills a
 * ten-slot array: slot 0 is the root LinearLayout and slots 1 to 9 follow sViewsWithIds. Each
 * non-root slot is cast and passed to the parent constructor in that constructor's parameter
 * order, not in index order. A single dirty-flag long is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reads it.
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

public class ConfignetDialogNetconfigFeedbackBindingImpl extends ConfignetDialogNetconfigFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;

    public ConfignetDialogNetconfigFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // Ten slots cover the root at 0 plus nine ids numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ConfignetDialogNetconfigFeedbackBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // Index and argument order differ. Option 1's container is index 2 and its checkbox index
        // 3, yet the checkbox is passed first. The close image at index 1 is passed eighth and the
        // submit text at 9 last.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding so binding lookups on that view return this instance.
        setRootTag(root);
        // Leaves one pending pass; executeBindings only clears the flag.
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
        // Any variableId is accepted and nothing is kept, since there is no variable state to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set before the constructor body runs and replaced with 1 by the invalidateAll call there.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // The root at index 0 is left out; mapBindings assigns it itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_netconfig_feedback_dialog_close, 1);
        sViewsWithIds.put(R.id.cb_net_config_feedback_option1_container, 2);
        sViewsWithIds.put(R.id.cb_net_config_feedback_option1, 3);
        sViewsWithIds.put(R.id.cb_net_config_feedback_option2_container, 4);
        sViewsWithIds.put(R.id.cb_net_config_feedback_option2, 5);
        sViewsWithIds.put(R.id.cb_net_config_feedback_option3_container, 6);
        sViewsWithIds.put(R.id.cb_net_config_feedback_option3, 7);
        sViewsWithIds.put(R.id.et_net_config_feedback_dialog, 8);
        sViewsWithIds.put(R.id.tv_net_config_feedback_dialog_submit, 9);
    }
}
