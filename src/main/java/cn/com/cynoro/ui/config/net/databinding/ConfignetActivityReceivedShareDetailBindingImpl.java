/*
 * Builds the share-detail binding from a root view. mapBindings fills a seven-slot array with the
 * root at slot 0 and the six ids below at slots 1 to 6. The constructor then casts each slot into
 * the matching parent field. There are no variables or observed fields, so the dirty flag only
 * signals whether a rebind is still pending.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

public class ConfignetActivityReceivedShareDetailBindingImpl extends ConfignetActivityReceivedShareDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes here must agree with the casts in the array constructor. For example,
        // rv_received_share_detail_list at 6 becomes the RecyclerView parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_detail_from, 1);
        sViewsWithIds.put(R.id.rl_share_detail_remark, 2);
        sViewsWithIds.put(R.id.tv_received_share_detail_remark_label, 3);
        sViewsWithIds.put(R.id.iv_received_share_detail_remark_arrow, 4);
        sViewsWithIds.put(R.id.tv_received_share_detail_remark, 5);
        sViewsWithIds.put(R.id.rv_received_share_detail_list, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;


    public ConfignetActivityReceivedShareDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ConfignetActivityReceivedShareDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent constructor's parameters, not the table order. remarkArrow
        // comes first with index 4, while the sharer text view comes last with index 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bindings pending and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Returns true for every id without storing anything, since no variables exist.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as nothing in the layout is bound to data.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
