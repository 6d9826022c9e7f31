/*
 * Immutable pair of a FrameLoader and the Date it was inserted. The constructor rejects null for
 * either argument, reporting the parameter name, and the getters return the stored references.
 */
package app.core;

import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.FrameLoader;

import java.util.Date;

public final class FrameCacheEntry {
    @NotNull2
    public final FrameLoader frameLoader;
    @NotNull2
    public final Date insertedTime;

    public FrameCacheEntry(@NotNull2 FrameLoader frameLoader, @NotNull2 Date date) {
        NullChecks.checkNotNullParameter(frameLoader, "frameLoader");
        NullChecks.checkNotNullParameter(date, "insertedTime");
        this.frameLoader = frameLoader;
        this.insertedTime = date;
    }

    @NotNull2
    public final FrameLoader getFrameLoader() {
        return this.frameLoader;
    }

    @NotNull2
    public final Date getInsertedTime() {
        return this.insertedTime;
    }
}
