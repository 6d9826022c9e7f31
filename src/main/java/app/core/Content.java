package app.core;

import java.util.List;

/** A piece of a vector shape; it learns the pieces drawn before and after it in its group. */
public interface Content {
    String getName();

    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
