/*
 * The builder collects tags in order, keeping duplicates; build copies them, so later adds leave a
 * built Tags unchanged, and Tags exposes them read-only.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of tags, made through its builder. */
public final class Tags {
    private final List<String> tags;

    private Tags(List<String> tags) {
        this.tags = Collections.unmodifiableList(tags);
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<String> getTags() {
        return tags;
    }

    public static final class Builder {
        private final List<String> tags = new ArrayList<>();

        public Builder add(String tag) {
            tags.add(tag);
            return this;
        }

        public Tags build() {
            return new Tags(new ArrayList<>(tags));
        }
    }
}
