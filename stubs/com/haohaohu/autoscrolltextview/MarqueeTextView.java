/* Stand-in for com.haohaohu.autoscrolltextview.MarqueeTextView (a scrolling-text view library): a one-line
   TextView whose text runs as a marquee. */
package com.haohaohu.autoscrolltextview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
