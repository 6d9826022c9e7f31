/*
 * Adapts the `Invoker` interface to call `getMediaData` on the `PickerActivity` target, ignoring
 * the arguments and returning null.
 */
package app.core;

import com.dmcbig.mediapicker.PickerActivity;

public class MediaDataInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((PickerActivity) obj).getMediaData();
        return null;
    }
}
