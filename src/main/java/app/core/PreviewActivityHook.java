/*
 * Invoker that calls onCreate on the target PreviewActivity, passing the first argument as its
 * Bundle, and returns null.
 */
package app.core;

import android.os.Bundle;

import com.dmcbig.mediapicker.PreviewActivity;

public class PreviewActivityHook implements Invoker {
    @Override
    public Object invoke(Object o, Object[] args) {
        ((PreviewActivity) o).onCreate((Bundle) args[0]);
        return null;
    }
}
