/*
 * Builds clickable text spans that forward clicks to a view click listener supplied at
 * construction. Each build call returns a new ClickSpan around the same listener, so one builder
 * can mark several text ranges.
 */
package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickSpanBuilder implements SpanBuilder {
    public final View.OnClickListener listener;

    public ClickSpanBuilder(@NotNull View.OnClickListener listener) {
        super();
        this.listener = listener;
    }

    public static final class ClickSpan extends ClickableSpan {
        public final View.OnClickListener listener;

        public ClickSpan(@NotNull View.OnClickListener listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onClick(@NotNull View widget) {
            // The clicked widget is passed on as the listener's view argument.
            this.listener.onClick(widget);
        }
    }

    @Override
    @NotNull
    public Object build() {
        return new ClickSpan(this.listener);
    }
}
