/*
 * Copies text to the system clipboard as a plain-text clip through a static Companion holder.
 * copyText checks both arguments for null, looks up a system service by name and casts it to
 * ClipboardManager before setting the primary clip.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class ClipboardUtils {
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the static Companion field is created through
         * this overload with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void copyText(@NonNull Context context, @NonNull String text) {
            Intrinsics.checkNotNullParameter(context, OtaPaths.value("", ""));
            Intrinsics.checkNotNullParameter(text, OtaPaths.value("", ""));
            Object systemService = context.getSystemService(OtaPaths.value("", ""));
            // A missing service throws here; a service that is not a ClipboardManager fails on the
            // cast below.
            Intrinsics.checkNotNull(systemService, OtaPaths.value("", ""));
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(OtaPaths.value("", ""), text));
        }
    }
}
