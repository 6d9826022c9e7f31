/*
 * Delays loadData until four things hold: the view exists, setUserVisibleHint has marked the
 * fragment visible, it is added, and it has not loaded since its view was last created. Both
 * onViewCreated and a visible hint try to load, so whichever of them comes second triggers it.
 * onDestroyView resets the first-load flag so that a rebuilt view loads again.
 */
package cn.com.cynoro.tool.component.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.Intrinsics;
import app.core.StringDecoder;
import app.core.NotNull;
import app.core.Nullable;

public abstract class BaseLazyFragment<VDB extends ViewDataBinding> extends BaseFragment<VDB> {
    private boolean isFirstLoad = true;
    private boolean isViewCreated;
    private boolean isVisibled;

    public abstract void loadData();

    private final void lazyLoad() {
        // isFirstLoad is cleared only after loadData returns; if loadData throws, the flag stays
        // true and the next trigger tries again.
        if (this.isViewCreated && this.isVisibled && this.isFirstLoad && isAdded()) {
            loadData();
            this.isFirstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets only isFirstLoad so the next view loads again; isViewCreated and isVisibled keep
        // their values.
        this.isFirstLoad = true;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        this.isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // A visible hint loads only when the first-load flag is still set; a hidden hint just
        // clears visibility.
        if (z) {
            this.isVisibled = true;
            lazyLoad();
            return;
        }
        this.isVisibled = false;
        onInvisible();
    }

    private final void onInvisible() {
    }

    public final boolean isFirstLoad() {
        return this.isFirstLoad;
    }

    public final boolean isViewCreated() {
        return this.isViewCreated;
    }

    public final boolean isVisibled() {
        return this.isVisibled;
    }

    /**
     * These setters let a subclass force or block the next lazy load; for example,
     * setFirstLoad(true) makes the next trigger call loadData again.
     */
    public final void setFirstLoad(boolean z) {
        this.isFirstLoad = z;
    }

    public final void setViewCreated(boolean z) {
        this.isViewCreated = z;
    }

    public final void setVisibled(boolean z) {
        this.isVisibled = z;
    }
}
