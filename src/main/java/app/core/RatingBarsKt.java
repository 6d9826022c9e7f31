/*
 * Static wrappers that hand a RatingBar to RxBinding's RxRatingBar and return an Observable of
 * rating values or of full change events; @CheckResult flags callers that drop the returned
 * Observable.
 */
package app.core;

import android.widget.RatingBar;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.widget.RatingBarChangeEvent;
import com.jakewharton.rxbinding4.widget.RxRatingBar;

import io.reactivex.rxjava3.core.Observable;

public final class RatingBarsKt {
    @CheckResult
    @NotNull
    public static final Observable<Float> ratingChanges(@NotNull RatingBar receiver) {
        return RxRatingBar.ratingChanges(receiver);
    }

    @CheckResult
    @NotNull
    public static final Observable<RatingBarChangeEvent> ratingChangeEvents(@NotNull RatingBar receiver) {
        return RxRatingBar.ratingChangeEvents(receiver);
    }
}
