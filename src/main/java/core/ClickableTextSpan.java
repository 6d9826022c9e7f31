/*
 * Wraps a click listener as a ClickableSpan. Taps on the spanned text go to the listener, and each
 * redraw applies the underlined flag. The flag is true unless setUnderlined(false) is called
 * before the text is drawn.
 */
package core;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.SpanBuilder;

/** A span of text that runs listener when tapped; underlined unless told otherwise. */
public final class ClickableTextSpan extends ClickableSpan implements SpanBuilder {
    private final Context context;
    private final View.OnClickListener listener;
    private boolean underlined = true;

    public ClickableTextSpan(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link look first, and the underline choice is applied after it so that it
        // wins over the default.
        super.updateDrawState(ds);
        ds.setUnderlineText(underlined);
    }

    @Override
    public Object build() {
        // Returns the span itself, so it can be used wherever a SpanBuilder is expected.
        return this;
    }
}
