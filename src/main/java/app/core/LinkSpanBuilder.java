/*
 * Builds a clickable span that forwards taps to a View.OnClickListener.
 */
package app.core;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.tool.R;

/**
 * Builds a clickable link span in the app's primary colour, without underline.
 */
public final class LinkSpanBuilder implements SpanBuilder {
    private final Context context;
    private final View.OnClickListener listener;

    public LinkSpanBuilder(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object build() {
        // A new span each time. Its colour is looked up from the context's resources whenever the
        // text is drawn, not when the span is built.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes the tapped widget on unchanged; a null listener would fail here, at tap
                // time.
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // Turns off the underline that ClickableSpan draws by default.
                paint.setUnderlineText(false);
            }
        };
    }
}
