package app.bundle;

import android.os.Bundle;

import app.core.Checks;
import app.core.LocalText;
import app.core.NotNull;

import java.io.Serializable;

/**
 * 对Bundle封装，实现Serializable
 */
public final class BundleWrapper implements Serializable {

    @NotNull
    private Bundle bundle;

    public BundleWrapper(@NotNull Bundle bundle) {
        Checks.checkNotNullParameter(bundle, LocalText.decode("", ""));
        this.bundle = bundle;
    }

    @NotNull
    public final Bundle getBundle() {
        return this.bundle;
    }

    public final void setBundle(@NotNull Bundle bundle) {
        Checks.checkNotNullParameter(bundle, LocalText.decode("", ""));
        this.bundle = bundle;
    }
}
