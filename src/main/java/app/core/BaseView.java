package app.core;

import android.app.Activity;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;

/**
 * The view side of the MVP pages: a page that shows loading and binds its requests to its lifecycle.
 */
public interface BaseView {
    void showLoading();

    void dismissLoading();

    @Nullable2
    Activity getActivity();

    @NonNull2
    <T> LifecycleTransformer<T> bindLifecycle();

    @Nullable2
    default <T> LifecycleTransformer<T> bindUntilActivityEvent(@NonNull2 ActivityEvent activityEvent) {
        return BaseViewDefaults.bindUntilActivityEvent(this, activityEvent);
    }

    @Nullable2
    default <T> LifecycleTransformer<T> bindUntilFragmentEvent(@NonNull2 FragmentEvent fragmentEvent) {
        return BaseViewDefaults.bindUntilFragmentEvent(this, fragmentEvent);
    }
}
