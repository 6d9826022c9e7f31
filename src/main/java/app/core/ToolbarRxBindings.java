package app.core;

import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.core.Observable;

public final class ToolbarRxBindings {
    @RequiresApi(21)
    @CheckResult
    @NonNull2
    public static final Observable<MenuItem> itemClicks(@NonNull2 Toolbar recyclerView) {
        return ToolbarItemClickObservable.create(recyclerView);
    }

    /**
     * Emits Unit on each navigation click; also needs API 21.
     */
    @RequiresApi(21)
    @CheckResult
    @NonNull2
    public static final Observable<Unit> navigationClicks(@NonNull2 Toolbar recyclerView) {
        return ToolbarNavigationClickObservable.create(recyclerView);
    }
}
