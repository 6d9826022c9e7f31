/*
 * A scrolling marquee view whose inner text view comes from the overridden czlkfgoto, which builds
 * a MarqueeTextView in the tool_textColorThirdly color at 14sp, sized to wrap its content and
 * centred in its RelativeLayout parent.
 */
package tordetia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.ui.config.net.R;

import com.haohaohu.autoscrolltextview.AutoScrollTextView;
import com.haohaohu.autoscrolltextview.MarqueeTextView;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.Nullable;

public final class ScrollingMarqueeView extends AutoScrollTextView {

    @JvmOverloads
    public ScrollingMarqueeView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    @NonNull
    public MarqueeTextView czlkfgoto() {
        MarqueeTextView marqueeTextView = new MarqueeTextView(getContext());
        marqueeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.tool_textColorThirdly));
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP.
        marqueeTextView.setTextSize(1, 14.0f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE; the -2 sizes
        // above are WRAP_CONTENT.
        layoutParams.addRule(13, -1);
        marqueeTextView.setLayoutParams(layoutParams);
        return marqueeTextView;
    }
}
