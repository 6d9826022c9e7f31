/*
 * Casts the invoker context to PreviewActivity and calls its onBackPressed, ignoring args and
 * returning null.
 */
package app.core;

import com.dmcbig.mediapicker.PreviewActivity;

public class PreviewBackPressInvoker implements Invoker {
    @Override
    public Object invoke(Object context, Object[] args) {
        PreviewActivity _this = (PreviewActivity) context;
        _this.onBackPressed();
        return null;
    }
}
