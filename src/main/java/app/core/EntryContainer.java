package app.core;

import com.facebook.imageformat.ImageFormat;
import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EntryContainer {

    @Nullable
    public final Map<ImageFormat, ResultProvider> entries;
    @Nullable public final List<ImageFormat.FormatChecker> items;

    public EntryContainer(Builder builder) {
        entries = builder.entries;
        items = builder.items;
    }

    @Nullable
    public Map<ImageFormat, ResultProvider> getEntries() {
        return entries;
    }

    @Nullable
    public List<ImageFormat.FormatChecker> getItems() {
        return items;
    }

    /** Creates the builder for {@link EntryContainer}. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder for {@link EntryContainer}. */
    public static final class Builder {

        @Nullable public Map<ImageFormat, ResultProvider> entries;
        @Nullable public List<ImageFormat.FormatChecker> items;

        public Builder() {}

        /**
         * Puts a ResultProvider under the given ImageFormat.
         *
         * @param key The key to add.
         * @param resultProvider result provider.
         */
        public Builder putEntry(ImageFormat key, ResultProvider resultProvider) {
            if (entries == null) {
                entries = new HashMap<>();
            }
            entries.put(key, resultProvider);
            return this;
        }

        /**
         * Adds an ImageFormat.FormatChecker to the container; a non-null ResultProvider is also put under the key.
         *
         * @param key The key for the result provider.
         * @param item ImageFormat.FormatChecker to add.
         * @param resultProvider result provider or null.
         */
        public Builder addItem(
                ImageFormat key, ImageFormat.FormatChecker item, @Nullable ResultProvider resultProvider) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(item);
            if (resultProvider != null) {
                putEntry(key, resultProvider);
            }
            return this;
        }

        public EntryContainer build() {
            return new EntryContainer(this);
        }
    }
}
