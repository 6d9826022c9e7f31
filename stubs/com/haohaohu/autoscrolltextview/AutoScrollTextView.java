/* Stand-in for com.haohaohu.autoscrolltextview.AutoScrollTextView (a scrolling-text view library): a
   RelativeLayout that shows the text view made by czlkfgoto(), which subclasses override, and shows the
   texts of setTextList one after another while started. */
package com.haohaohu.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollTextView extends RelativeLayout {
    private static final long INTERVAL = 3000L;
    private final MarqueeTextView textView;
    private final List<String> texts = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                index = (index + 1) % texts.size();
                textView.setText(texts.get(index));
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = czlkfgoto();
        addView(textView);
    }

    /** Makes the text view that scrolls. */
    public MarqueeTextView czlkfgoto() {
        return new MarqueeTextView(getContext());
    }

    public void setTextList(List<String> list) {
        texts.clear();
        texts.addAll(list);
        index = 0;
        textView.setText(texts.isEmpty() ? "" : texts.get(0));
    }

    public void start() {
        stop();
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        removeCallbacks(next);
    }
}
