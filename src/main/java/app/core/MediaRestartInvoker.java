/*
 * Casts target to PickerActivity and calls restartMediaData, ignoring args and returning null.
 */
package app.core;

import com.dmcbig.mediapicker.PickerActivity;

public class MediaRestartInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PickerActivity) target).restartMediaData();
        return null;
    }
}
