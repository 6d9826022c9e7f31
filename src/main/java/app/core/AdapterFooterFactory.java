package app.core;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Implementations must return a non-null footer for the adapter passed in.
 */
public interface AdapterFooterFactory {

    @NotNull
    Footer createFooter(@NotNull BaseQuickAdapter<?, ?> adapter);
}
