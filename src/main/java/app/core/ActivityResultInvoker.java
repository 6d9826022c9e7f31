package app.core;

import android.content.Intent;

import com.dmcbig.mediapicker.PickerActivity;

public class ActivityResultInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((PickerActivity) obj).onActivityResult$$e8b15709b1491f7189d9fa131615c1d7$$AndroidAOP(ValueConverter.convertInt(objArr[0]), ValueConverter.convertInt(objArr[1]), (Intent) objArr[2]);
        return null;
    }
}
