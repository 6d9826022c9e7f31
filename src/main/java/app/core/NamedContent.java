package app.core;

import java.util.ListIterator;

/** A piece of a vector shape that takes over the pieces before it in its group (as a merge of their paths does). */
public interface NamedContent extends Content {
    /** Takes the pieces before this one out of the group's list, read backwards from the iterator. */
    void absorbContent(ListIterator<Content> contentsIterator);
}
