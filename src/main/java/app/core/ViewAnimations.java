/*
 * Schedules a Runnable to run on a view's next animation frame.
 */
package app.core;

import android.annotation.TargetApi;
import android.view.View;

public class ViewAnimations {

    public static final int MIN_API = 16;

    public static void postOnAnimation(View view, Runnable action){
        // Always takes the API 16 path, which needs View.postOnAnimation to exist at run time.
        postOnAnimationApi16(view, action);
    }

    /**
     * TargetApi only silences lint for API 16 calls; it adds no run-time version check.
     */
    @TargetApi(MIN_API)
    public static void postOnAnimationApi16(View view, Runnable action) {
        view.postOnAnimation(action);
    }



}
