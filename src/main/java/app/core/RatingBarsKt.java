package app.core;

import android.widget.RatingBar;

import androidx.annotation.CheckResult;

/**
 * Static wrappers that return the helper's stream unchanged. CheckResult warns when a caller
 * discards the result.
 */
public final class RatingBarsKt {
    @CheckResult
    @NotNull
    public static final Observable2<Float> ratingChanges(@NotNull RatingBar receiver) {
        return RatingChangesKt.ratingChanges(receiver);
    }

    @CheckResult
    @NotNull
    public static final Observable2<Unit2> ratingChangeEvents(@NotNull RatingBar receiver) {
        return RatingChangeEventsKt.ratingChangeEvents(receiver);
    }
}
