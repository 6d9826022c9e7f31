/*
 * Wraps the given adapter in a new BaseLoadMoreModule, building a fresh module on each call after
 * the adapter null-check.
 */
package app.core;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class LoadMoreModuleFactory {
    @NotNull
    public static BaseLoadMoreModule createLoadMoreModule(LoadMoreModule place, @NotNull BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
