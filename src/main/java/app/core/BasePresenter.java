/*
 * Holds a presenter's view through a weak reference so the attached view can still be garbage
 * collected, and keeps the hosting activity and fragment to hand out coroutine scopes tied to
 * their lifecycles. attachView must come before getView, which throws IllegalStateException when
 * no view is present or it has been collected, while getViewOrNull, isViewAttached and getContext
 * answer null or false instead. detachView clears the reference and then drops it. The scope
 * getters expect setActivity or setFragment to have been called first.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> implements BasePresenter2<V> {

    /**
     * Set through setActivity and read only by getActivityScope.
     */
    public RxAppCompatActivity activity;

    /**
     * Set through setFragment and read only by getFragmentScope.
     */
    public RxFragment fragment;
    @Nullable2
    public WeakReference<V> viewRef;

    @Override
    @NonNull2
    public LifecycleCoroutineScope getActivityScope() {
        RxAppCompatActivity rxAppCompatActivity = this.activity;
        RxAppCompatActivity rxAppCompatActivity2 = rxAppCompatActivity;
        if (rxAppCompatActivity == null) {
            // throws: the activity was never set
            NullGuard.throwUninitialized(StringDecoder.decode("", ""));
            rxAppCompatActivity2 = null;
        }
        // Coroutines launched in this lifecycle scope are cancelled when the activity's lifecycle
        // is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(rxAppCompatActivity2);
    }

    @Nullable2
    public final V getViewOrNull() {
        WeakReference<V> weakReference = this.viewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public void attachView(@NonNull2 V view) {
        NullGuard.requireNonNullArg(view, StringDecoder.decode("", ""));
        // Each attach replaces any earlier reference, so only the latest view is held.
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public boolean isViewAttached() {
        WeakReference<V> weakReference = this.viewRef;
        // A reference whose target was collected counts as not attached, the same as having no
        // reference.
        return (weakReference != null ? weakReference.get() : null) != null;
    }

    @Override
    @Nullable2
    public Context getContext() {
        BaseView view;
        WeakReference<V> weakReference = this.viewRef;
        if (weakReference != null) {
            view = weakReference.get();
        } else {
            view = null;
        }
        if (view != null) {
            // The context is the view's activity, so it becomes null once the view is detached or
            // collected.
            return view.getActivity();
        }
        return null;
    }

    @Override
    @NonNull2
    public V getView() {
        Object obj;
        WeakReference<V> weakReference = this.viewRef;
        // Reading get() once into obj means the null check and the returned value see the same
        // target, even if the view is collected between calls.
        if (weakReference == null || (obj = weakReference.get()) == null) {
            throw new IllegalStateException(getClass().getSimpleName() + ": view is not attached");
        }
        return (V) obj;
    }

    @Override
    @NonNull2
    public LifecycleCoroutineScope getFragmentScope() {
        RxFragment rxFragment = this.fragment;
        RxFragment rxFragment2 = rxFragment;
        if (rxFragment == null) {
            // throws: the fragment was never set
            NullGuard.throwUninitialized(StringDecoder.decode("", ""));
            rxFragment2 = null;
        }
        // Like the activity scope, this one is bound to the fragment's lifecycle.
        return LifecycleOwnerKt.getLifecycleScope(rxFragment2);
    }

    @Override
    public void detachView() {
        WeakReference<V> weakReference = this.viewRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.viewRef = null;
    }

    @Override
    public void setActivity(@NonNull2 RxAppCompatActivity activity) {
        NullGuard.requireNonNullArg(activity, StringDecoder.decode("", ""));
        this.activity = activity;
    }

    @Override
    public void setFragment(@NonNull2 RxFragment fragment) {
        NullGuard.requireNonNullArg(fragment, StringDecoder.decode("", ""));
        this.fragment = fragment;
    }
}
