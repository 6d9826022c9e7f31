/*
 * Calls done on the target cast to PickerActivity, passing args[0] as an ArrayList, and returns
 * null.
 */
package app.core;

import com.dmcbig.mediapicker.PickerActivity;

import java.util.ArrayList;

public class PickerDoneInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PickerActivity)target).done((ArrayList)args[0]);
        return null;
    }
}
