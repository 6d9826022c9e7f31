/*
 * A clickable text span tied to a React view tag. On click it looks up the event dispatcher for
 * that tag through the view's ReactContext and dispatches a SurfaceEvent carrying the surface id
 * and the tag.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactLinkSpan extends ClickableSpan implements SpanTarget {
    public final int reactTag;

    public ReactLinkSpan(int reactTag) {
        this.reactTag = reactTag;
    }

    public int getReactTag() {
        return reactTag;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The cast requires the view's context to be a ReactContext.
        ReactContext reactContext = (ReactContext) view.getContext();
        EventDispatcher dispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, reactTag);
        // If no dispatcher is found for the tag, the click is ignored.
        if (dispatcher != null) {
            dispatcher.dispatchEvent(new SurfaceEvent(UIManagerHelper.getSurfaceId(reactContext), reactTag));
        }
    }

    /**
     * Leaving this empty drops ClickableSpan's default link colour and underline, so the text
     * keeps its normal paint.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
