package app.core;

import android.graphics.Path;

/** A piece of a vector shape that is a path. */
public interface PathContent extends Content {
    Path getPath();
}
