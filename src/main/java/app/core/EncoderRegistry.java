/*
 * Keeps an ordered list of class-to-encoder entries and returns the first encoder whose class
 * accepts a requested data class. append adds to the end and prepend adds to the front, so
 * prepended entries win lookups; all three methods synchronize on the registry.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<Entry<?>> entries =
            new ArrayList<>();

    public synchronized <T> void append(
            @NonNull Class<T> dataClass, @NonNull DataEncoder<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    public synchronized <T> void prepend(
            @NonNull Class<T> dataClass, @NonNull DataEncoder<T> encoder) {
        entries.add(
                0,
                new Entry<>(dataClass, encoder));
    }

    @Nullable
    public synchronized <T> DataEncoder<T> getEncoder(@NonNull Class<T> dataClass) {
        // First match wins: appending Object and then String makes getEncoder(String.class) return
        // the Object encoder, because Object is assignable from String.
        for (Entry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                // Casting to ? is safe because we know that the entry handles data of type dataClass since handles
                // returned true.
                @SuppressWarnings("unchecked")
                DataEncoder<T> encoder = (DataEncoder<T>) entry.encoder;
                return encoder;
            }
        }
        // Returns null when no entry handles the class.
        return null;
    }

    public static final class Entry<T> {

        public final Class<T> dataClass;
        public final DataEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull DataEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
