package app.core;

import java.util.Collection;

/** Something that carries tags. */
public interface TagSource {
    Collection<String> getTags();
}
