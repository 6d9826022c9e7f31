package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

public final class ClipboardUtils {
    @NonNull
    public static final Companion Companion = new Companion((mq4) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(mq4 defaultConstructorMarker) {
            this();
        }

        public final void copyText(@NonNull Context context, @NonNull String text) {
            je7.czlkfcatch(context, OtaPaths.value("", ""));
            je7.czlkfcatch(text, OtaPaths.value("", ""));
            Object systemService = context.getSystemService(OtaPaths.value("", ""));
            je7.czlkfvoid(systemService, OtaPaths.value("", ""));
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(OtaPaths.value("", ""), text));
        }
    }
}
