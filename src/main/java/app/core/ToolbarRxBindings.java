/*
 * Exposes RxBinding observables for a framework Toolbar's menu-item clicks and navigation clicks
 * by delegating to RxToolbar; both need API 21, and CheckResult flags callers that drop the
 * returned Observable.
 */
package app.core;

import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

import com.jakewharton.rxbinding4.widget.RxToolbar;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

public final class ToolbarRxBindings {
    @RequiresApi(21)
    @CheckResult
    @NonNull2
    public static final Observable<MenuItem> itemClicks(@NonNull2 Toolbar recyclerView) {
        return RxToolbar.itemClicks(recyclerView);
    }

    @RequiresApi(21)
    @CheckResult
    @NonNull2
    public static final Observable<Unit> navigationClicks(@NonNull2 Toolbar recyclerView) {
        return RxToolbar.navigationClicks(recyclerView);
    }
}
