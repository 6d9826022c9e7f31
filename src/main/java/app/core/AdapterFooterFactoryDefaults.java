package app.core;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/** The footer (load-more module) that an AdapterFooterFactory makes unless it says otherwise. */
public final class AdapterFooterFactoryDefaults {
    private AdapterFooterFactoryDefaults() {
    }

    public static BaseLoadMoreModule createFooter(AdapterFooterFactory factory, BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
