/*
 * Concrete binding for the mine fragment layout. mapBindings collects the root and nineteen views
 * by id into an array. The constructor reorders that array into the superclass's parameter order.
 * With no variables or observed fields, the binding keeps only one dirty bit, so executeBindings
 * just clears it and setVariable and onFieldChange ignore their input.
 */
package cn.com.cynoro.ui.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 are numbered in the order listed here, and slot 0 is left for the root. A
        // new id would need the next free index and a matching raise in the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.mine_status_bar, 1);
        sViewsWithIds.put(R.id.iv_find_device_scan, 2);
        sViewsWithIds.put(R.id.ll_mine_user_container, 3);
        sViewsWithIds.put(R.id.iv_mine_head, 4);
        sViewsWithIds.put(R.id.tv_mine_nickname, 5);
        sViewsWithIds.put(R.id.tv_mine_nickname_desc, 6);
        sViewsWithIds.put(R.id.ll_mine_voice_assistant, 7);
        sViewsWithIds.put(R.id.ll_mine_family_manage, 8);
        sViewsWithIds.put(R.id.ll_mine_device_share, 9);
        sViewsWithIds.put(R.id.ll_mine_message_center, 10);
        sViewsWithIds.put(R.id.mine_msg_red_point, 11);
        sViewsWithIds.put(R.id.ll_mine_question, 12);
        sViewsWithIds.put(R.id.ll_mine_feedback, 13);
        sViewsWithIds.put(R.id.mine_feedback_red_point, 14);
        sViewsWithIds.put(R.id.ll_cloud_service, 15);
        sViewsWithIds.put(R.id.ll_mine_diagnosis, 16);
        sViewsWithIds.put(R.id.ll_mine_setting, 17);
        sViewsWithIds.put(R.id.mine_tv_app_update, 18);
        sViewsWithIds.put(R.id.tv_mine_exit_experience, 19);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices are rearranged to match the superclass's parameter order. For example,
        // ivFindDeviceScan is passed first from slot 2, and mineStatusBar is passed fifteenth from
        // slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (View) bindings[14]
            , (View) bindings[11]
            , (View) bindings[1]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // against the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so only the pending state is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, because the layout has no variables.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
