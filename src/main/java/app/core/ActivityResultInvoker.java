/*
 * Adapts `PickerActivity.onActivityResult` to the `Invoker` interface: the request code and result
 * code come from the first two arguments, converted to int, and the `Intent` comes from the third.
 */
package app.core;

import android.content.Intent;

import com.dmcbig.mediapicker.PickerActivity;

public class ActivityResultInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((PickerActivity) obj).onActivityResult(ValueConverter.toInt(objArr[0]), ValueConverter.toInt(objArr[1]), (Intent) objArr[2]);
        return null;
    }
}
