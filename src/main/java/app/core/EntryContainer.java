package app.core;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.tj9;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EntryContainer {

    @tj9
    public final Map<EntryKey, ResultProvider> entries;
    @tj9 public final List<EntryKey.Item> items;

    public EntryContainer(Builder builder) {
        entries = builder.entries;
        items = builder.items;
    }

    @tj9
    public Map<EntryKey, ResultProvider> getEntries() {
        return entries;
    }

    @tj9
    public List<EntryKey.Item> getItems() {
        return items;
    }

    /** Creates the builder for {@link EntryContainer}. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder for {@link EntryContainer}. */
    public static final class Builder {

        @tj9 public Map<EntryKey, ResultProvider> entries;
        @tj9 public List<EntryKey.Item> items;

        public Builder() {}

        /**
         * Puts a ResultProvider under the given EntryKey.
         *
         * @param key The key to add.
         * @param resultProvider result provider.
         */
        public Builder putEntry(EntryKey key, ResultProvider resultProvider) {
            if (entries == null) {
                entries = new HashMap<>();
            }
            entries.put(key, resultProvider);
            return this;
        }

        /**
         * Adds an EntryKey.Item to the container; a non-null ResultProvider is also put under the key.
         *
         * @param key The key for the result provider.
         * @param item EntryKey.Item to add.
         * @param resultProvider result provider or null.
         */
        public Builder addItem(
                EntryKey key, EntryKey.Item item, @tj9 ResultProvider resultProvider) {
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
