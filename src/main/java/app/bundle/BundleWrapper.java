/*
 * Makes an Android Bundle Java-serializable by carrying it as Parcel bytes. Default serialization
 * skips the Bundle field. writeObject marshals the Bundle into a byte array and writes it as a
 * single object, and readObject rebuilds a new Bundle from that array. The two hooks must stay
 * symmetric, because the stream holds nothing else for this object.
 */
package app.bundle;

import android.os.Bundle;
import android.os.Parcel;

import app.core.Checks;
import app.core.LocalText;
import app.core.NotNull;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对Bundle封装，实现Serializable
 */
public final class BundleWrapper implements Serializable {

    /**
     * Transient because Bundle is not Serializable; the custom hooks below carry it instead.
     */
    @NotNull
    private transient Bundle bundle;

    public BundleWrapper(@NotNull Bundle bundle) {
        Checks.checkNotNullParameter(bundle, LocalText.decode("", ""));
        this.bundle = bundle;
    }

    @NotNull
    public final Bundle getBundle() {
        return this.bundle;
    }

    public final void setBundle(@NotNull Bundle bundle) {
        Checks.checkNotNullParameter(bundle, LocalText.decode("", ""));
        this.bundle = bundle;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(this.bundle);
            out.writeObject(parcel.marshall());
        } finally {
            // Recycling in finally returns the Parcel even when marshalling or writing throws.
            parcel.recycle();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // Unmarshalling leaves the position at the end, so it is rewound before reading.
            parcel.setDataPosition(0);
            // Using this class's loader lets custom Parcelable values inside the Bundle be
            // resolved.
            this.bundle = parcel.readBundle(BundleWrapper.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
