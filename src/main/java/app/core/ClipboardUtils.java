package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {
    @th9
    public static final Companion Companion = new Companion((mq4) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(mq4 defaultConstructorMarker) {
            this();
        }

        public final void copyText(@th9 Context context, @th9 String text) {
            je7.czlkfcatch(context, OtaPaths.value("", ""));
            je7.czlkfcatch(text, OtaPaths.value("", ""));
            Object systemService = context.getSystemService(OtaPaths.value("", ""));
            je7.czlkfvoid(systemService, OtaPaths.value("", ""));
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(OtaPaths.value("", ""), text));
        }
    }
}
