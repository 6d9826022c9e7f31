/*
 * Fills the captcha-input binding by walking the inflated view tree once and caching each view
 * that has an id. After that it tracks only a dirty flag, because the layout binds no expressions.
 * Construction maps the views into a six-slot array, hands slots one to five to the parent
 * constructor and marks the binding dirty. executeBindings later only clears that flag.
 */
package cn.com.cynoro.ui.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.login.R;

import com.al.open.SplitEditTextView;

public class ActivityCaptchaInputBindingImpl extends ActivityCaptchaInputBinding  {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, tv_captcha_resend lands in bindings[3] and becomes tvCaptchaResend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captcha_input_view, 1);
        sViewsWithIds.put(R.id.tv_captcha_has_sent_tips, 2);
        sViewsWithIds.put(R.id.tv_captcha_resend, 3);
        sViewsWithIds.put(R.id.tv_captcha_resend_countdown, 4);
        sViewsWithIds.put(R.id.tv_not_received_code, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCaptchaInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids above. mapBindings walks the tree under
        // root and stores each matched view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCaptchaInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if that view in the layout has a different type.
        super(bindingComponent, root, 0
            , (SplitEditTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping is done. setRootTag then stores this binding
        // on root so later lookups from the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit set, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag used. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 1, so this returns true. After
            // executeBindings it is 0 and the method returns false.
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
