package app.core;

import com.dmcbig.mediapicker.PickerActivity;

public class MediaDataInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((PickerActivity) obj).getMediaData$$61f1cdd872f44999d4de39016fba3969$$AndroidAOP();
        return null;
    }
}
