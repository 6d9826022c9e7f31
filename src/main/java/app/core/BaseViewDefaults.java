package app.core;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;

/**
 * The default bodies of BaseView: a view that has no events of the asked kind binds to its own lifecycle.
 */
public final class BaseViewDefaults {
    private BaseViewDefaults() {
    }

    public static <T> LifecycleTransformer<T> bindUntilActivityEvent(BaseView view, ActivityEvent activityEvent) {
        NullChecks.checkParameter(activityEvent, StringDecoder.decode("", ""));
        return view.bindLifecycle();
    }

    public static <T> LifecycleTransformer<T> bindUntilFragmentEvent(BaseView view, FragmentEvent fragmentEvent) {
        NullChecks.checkParameter(fragmentEvent, StringDecoder.decode("", ""));
        return view.bindLifecycle();
    }
}
