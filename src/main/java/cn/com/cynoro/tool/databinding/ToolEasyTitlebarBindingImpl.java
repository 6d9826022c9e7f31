/*
 * Fills the title bar binding from a tool_easy_titlebar view tree and tracks only a dirty flag,
 * because the layout has no bound variables. mapBindings collects the RelativeLayout root and six
 * children into a seven-slot array. The constructor passes those views on to
 * ToolEasyTitlebarBinding, then invalidates. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock: invalidation sets the flag to 1 and schedules a
 * rebind, and execution resets it to 0.
 */
package cn.com.cynoro.tool.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.com.cynoro.tool.R;

public class ToolEasyTitlebarBindingImpl extends ToolEasyTitlebarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots are: title 1, left and right text 2 and 3, left and right icons 4 and 5,
        // divider 6. Slot 0 is the RelativeLayout root.
        sViewsWithIds.put(R.id.tv_title_bar_title, 1);
        sViewsWithIds.put(R.id.tv_title_bar_left, 2);
        sViewsWithIds.put(R.id.tv_title_bar_right, 3);
        sViewsWithIds.put(R.id.iv_title_bar_left, 4);
        sViewsWithIds.put(R.id.iv_title_bar_right, 5);
        sViewsWithIds.put(R.id.title_bar_divider, 6);
    }
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ToolEasyTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ToolEasyTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 6, 2, 3 and 1 feed ivLeft, ivRight, titleBarDivider, tvLeft, tvRight and
        // tvTitle, in that order. If this list and the id table disagree, a field receives the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and schedules the first
        // rebind.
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
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only clears the flag, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
