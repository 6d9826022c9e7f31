/*
 * Builds a load-more footer module for a given BaseQuickAdapter; neither the adapter nor the
 * result may be null.
 */
package app.core;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public interface AdapterFooterFactory {

    @NotNull
    BaseLoadMoreModule createFooter(@NotNull BaseQuickAdapter<?, ?> adapter);
}
