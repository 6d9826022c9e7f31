package app.core;

import android.os.Bundle;

import com.dmcbig.mediapicker.PreviewActivity;

public class PreviewActivityHook implements Invoker {
    @Override
    public Object invoke(Object o, Object[] args) {
        ((PreviewActivity) o).onCreate$$a02d8d63699aa07dbb33af07a8d432e2$$AndroidAOP((Bundle) args[0]);
        return null;
    }
}
