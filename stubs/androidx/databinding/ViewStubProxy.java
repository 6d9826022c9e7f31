/* Stand-in for androidx.databinding (data binding runtime): wraps a ViewStub of a bound layout and binds the
   layout the stub inflates. */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;
    private View mRoot;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                mViewDataBinding = DataBindingUtil.bind(
                        mContainingBinding == null ? null : mContainingBinding.mBindingComponent,
                        inflated, stub.getLayoutResource());
                mViewStub = null;
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The stub, or null once it has been inflated. */
    @Nullable
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** The view the stub inflated, or null while it is not inflated. */
    @Nullable
    public View getRoot() {
        return mRoot;
    }

    /** The binding of the inflated layout, or null while the stub is not inflated or its layout has no binding. */
    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
