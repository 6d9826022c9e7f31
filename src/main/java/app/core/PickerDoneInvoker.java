package app.core;

import com.dmcbig.mediapicker.PickerActivity;

import java.util.ArrayList;

public class PickerDoneInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PickerActivity)target).done$$2fd44b6c077503778ecb732b84785c88$$AndroidAOP((ArrayList)args[0]);
        return null;
    }
}
