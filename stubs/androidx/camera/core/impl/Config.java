/* Stand-in for AndroidX CameraX: a read-only map of typed options that configures a use case. */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Config {
    /** The key of one option: its id and the class of its value. */
    final class Option<T> {
        private final String id;
        private final Class<?> valueClass;

        private Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        @NonNull
        public static <T> Option<T> create(@NonNull String id, @NonNull Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }

        @NonNull
        public String getId() {
            return id;
        }

        @NonNull
        public Class<?> getValueClass() {
            return valueClass;
        }
    }

    boolean containsOption(@NonNull Option<?> id);

    /** The option's value; throws IllegalArgumentException where it is not set. */
    @Nullable
    <ValueT> ValueT retrieveOption(@NonNull Option<ValueT> id);

    @Nullable
    default <ValueT> ValueT retrieveOption(@NonNull Option<ValueT> id, @Nullable ValueT valueIfMissing) {
        return containsOption(id) ? retrieveOption(id) : valueIfMissing;
    }
}
