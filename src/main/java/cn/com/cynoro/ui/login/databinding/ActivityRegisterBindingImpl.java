/*
 * Builds the register binding by collecting its fourteen identified views in one tree walk. It
 * keeps only a dirty flag, because the layout binds no expressions. The views fill slots one to
 * fourteen of a fifteen-slot array and are passed to the parent in field order, and the binding
 * starts dirty. executeBindings only resets that flag.
 */
package cn.com.cynoro.ui.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.ui.login.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order from 1 to 14. For example, the captcha button is 6 and
        // the agreement checkbox is 8, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.tv_register_title, 1);
        sViewsWithIds.put(R.id.ll_login_country, 2);
        sViewsWithIds.put(R.id.tv_register_country, 3);
        sViewsWithIds.put(R.id.et_register_account, 4);
        sViewsWithIds.put(R.id.tv_register_error_tips, 5);
        sViewsWithIds.put(R.id.btn_register_get_captcha, 6);
        sViewsWithIds.put(R.id.ll_privacy_agreement, 7);
        sViewsWithIds.put(R.id.cb_register_agree, 8);
        sViewsWithIds.put(R.id.tv_register_agree, 9);
        sViewsWithIds.put(R.id.ll_third_platform, 10);
        sViewsWithIds.put(R.id.iv_login_by_wechat_register, 11);
        sViewsWithIds.put(R.id.iv_login_by_facebook_register, 12);
        sViewsWithIds.put(R.id.iv_login_by_twitter_register, 13);
        sViewsWithIds.put(R.id.iv_login_by_google, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the fourth parameter, ivLoginByFacebookRegister, reads bindings[12] and the
        // fifth, ivLoginByGoogle, reads bindings[14], matching the table. A type mismatch in any
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (AppCompatCheckBox) bindings[8]
            , (ClearEditText) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the root LinearLayout's tag after mapping. setRootTag then stores this binding on
        // root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one flag bit. requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings sets the flags to 0.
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
        // No observable fields are registered, so this always declines to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, under the lock shared with invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
