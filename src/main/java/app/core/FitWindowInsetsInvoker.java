/*
 * Forwards a reflective call to PickerActivity.fitAndroid16WindowInsets with an activity, a view
 * and an unwrapped third argument, and returns null.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.dmcbig.mediapicker.PickerActivity;

public class FitWindowInsetsInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PickerActivity) target).fitAndroid16WindowInsets((Activity) args[0], (View) args[1], ArgUnwrapper.unwrap(args[2]));
        return null;
    }
}
