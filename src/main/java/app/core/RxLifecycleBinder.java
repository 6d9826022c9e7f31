/*
 * Offers two static methods, one for an Rx activity and one for an Rx fragment, each also taking a
 * lifecycle host; each one only checks that the activity or fragment argument is non-null and then
 * returns.
 */
package app.core;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle4.components.support.RxFragment;

public final class RxLifecycleBinder {

    public static void bindActivity(LifecycleHost host, @NonNull RxAppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
    }

    public static void bindFragment(LifecycleHost host, @NonNull RxFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode("", ""));
    }
}
