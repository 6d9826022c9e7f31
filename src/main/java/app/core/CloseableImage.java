/*
 * A base for closeable images: if one is finalized while still open, it logs its class name and
 * identity hash and closes itself, and super.finalize() runs even if close throws.
 */
package app.core;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class CloseableImage extends CloseableBase {

    public static final String TAG = "CloseableImage";

    @Override
    public void finalize() throws Throwable {
        if (isClosed()) {
            return;
        }

        FLog.warn(
                TAG,
                "finalize: %s %x still open.",
                this.getClass().getSimpleName(),
                System.identityHashCode(this));

        try {
            close();
        } finally {
            super.finalize();
        }
    }
}
