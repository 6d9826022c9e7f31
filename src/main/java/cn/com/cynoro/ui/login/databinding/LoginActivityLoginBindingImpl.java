/*
 * Concrete binding for the login layout. The static table gives fifteen view ids slots 1–15 in the
 * order they appear, and mapBindings fills an array of those views plus the root at index 0. The
 * three-argument constructor reorders the slots into the superclass's parameter order. The dirty
 * flag is the only state: construction sets it and schedules a rebind, and executeBindings clears
 * it, since no variables or expressions are bound.
 */
package cn.com.cynoro.ui.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so fifteen ids take slots 1 to 15 and the array needs
        // 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_login_country, 1);
        sViewsWithIds.put(R.id.tv_login_country, 2);
        sViewsWithIds.put(R.id.et_login_account, 3);
        sViewsWithIds.put(R.id.et_login_pwd, 4);
        sViewsWithIds.put(R.id.iv_login_pwd_eye, 5);
        sViewsWithIds.put(R.id.tv_login_error_tips, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.tv_forget_pwd, 8);
        sViewsWithIds.put(R.id.ll_login_agreement, 9);
        sViewsWithIds.put(R.id.cb_login_agree, 10);
        sViewsWithIds.put(R.id.tv_login_agree, 11);
        sViewsWithIds.put(R.id.iv_login_by_wechat, 12);
        sViewsWithIds.put(R.id.iv_login_by_facebook, 13);
        sViewsWithIds.put(R.id.iv_login_by_twitter, 14);
        sViewsWithIds.put(R.id.iv_login_by_google, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 means the root plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass's alphabetical parameter order. btn_login maps to 7,
        // so bindings[7] is passed first; cb_login_agree maps to 10, so bindings[10] is second.
        // Each cast must match the view type at that id in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (cn.com.cynoro.tool.widget.ClearEditText) bindings[3]
            , (cn.com.cynoro.tool.widget.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the LinearLayout at index 0; its tag is then cleared because mapping is
        // finished.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock and then asks for a rebind, which is scheduled rather
                // than run here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends a rebind, since no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
