package app.core;

import com.dmcbig.mediapicker.PickerActivity;

/**
 * The target must be a PickerActivity; args is unused.
 */
public class MediaRestartInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PickerActivity) target).restartMediaData$$61f1cdd872f44999d4de39016fba3969$$AndroidAOP();
        return null;
    }
}
