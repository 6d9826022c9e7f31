/*
 * Declares the presenter side of the MVP pages: attaching and detaching a BaseView, asking whether
 * one is attached, and holding the owning activity or fragment along with a coroutine scope for
 * each. attachActivity and attachFragment are default methods that only call setActivity and
 * setFragment.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * The presenter side of the MVP pages: holds its view and the activity or fragment that owns it.
 */
public interface BasePresenter2<V extends BaseView> {
    void attachView(@NonNull2 V view);

    void detachView();

    boolean isViewAttached();

    @NonNull2
    V getView();

    @Nullable2
    Context getContext();

    void setActivity(@NonNull2 RxAppCompatActivity activity);

    void setFragment(@NonNull2 RxFragment fragment);

    @NonNull2
    LifecycleCoroutineScope getActivityScope();

    @NonNull2
    LifecycleCoroutineScope getFragmentScope();

    default void attachActivity(@NonNull2 RxAppCompatActivity activity) {
        setActivity(activity);
    }

    default void attachFragment(@NonNull2 RxFragment fragment) {
        setFragment(fragment);
    }
}
