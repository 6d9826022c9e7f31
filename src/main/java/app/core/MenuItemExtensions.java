/*
 * Static wrappers that set a SupportMenuItem's tooltip text or content description and return the
 * MenuItem that call gives back, so calls can be chained. Null text is allowed.
 */
package app.core;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemExtensions {
    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setTooltipText(charSequence);
    }

    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setContentDescription(charSequence);
    }
}
