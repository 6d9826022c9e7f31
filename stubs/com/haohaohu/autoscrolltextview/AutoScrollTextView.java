/* Stand-in for com.haohaohu.autoscrolltextview.AutoScrollTextView (a scrolling-text view library): a
   RelativeLayout that shows the text view made by czlkfgoto(), which subclasses override. */
package com.haohaohu.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoScrollTextView extends RelativeLayout {
    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(czlkfgoto());
    }

    /** Makes the text view that scrolls. */
    public MarqueeTextView czlkfgoto() {
        return new MarqueeTextView(getContext());
    }
}
