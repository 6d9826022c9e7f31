/*
 * Merges tags from several sources into one Tags object, skipping null sources and null tag
 * collections. The TreeSet removes duplicates and sorts the tags, so ["b","a"] and ["a"] give a,
 * b. It returns null rather than an empty Tags when the list is null or yields no tags.
 */
package app.core;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class TagMerger {

    public static Tags mergeTags(List<TagSource> tagSources) {
        Set<String> unique = new TreeSet<>();
        Tags.Builder builder = Tags.builder();

        if (null != tagSources) {
            for (TagSource tagSource : tagSources) {
                if (null != tagSource && null != tagSource.getTags()) {
                    unique.addAll(tagSource.getTags());
                }
            }

            if (unique.size() > 0) {
                for (String tag : unique) {
                    builder.add(tag);
                }
                return builder.build();
            }
        }

        return null;
    }
}
