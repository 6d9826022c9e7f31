package app.core;

import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.czlkffor;

import java.util.Date;

public final class FrameCacheEntry {
    @NotNull2
    public final czlkffor frameLoader;
    @NotNull2
    public final Date insertedTime;

    public FrameCacheEntry(@NotNull2 czlkffor frameLoader, @NotNull2 Date date) {
        NullChecks.checkNotNullParameter(frameLoader, "frameLoader");
        NullChecks.checkNotNullParameter(date, "insertedTime");
        this.frameLoader = frameLoader;
        this.insertedTime = date;
    }

    @NotNull2
    public final czlkffor getFrameLoader() {
        return this.frameLoader;
    }

    @NotNull2
    public final Date getInsertedTime() {
        return this.insertedTime;
    }
}
