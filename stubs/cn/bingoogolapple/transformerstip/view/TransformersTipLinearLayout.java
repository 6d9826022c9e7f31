/* Stand-in for cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout (a tip-bubble layout
   library): the LinearLayout that holds a popup tip's content. */
package cn.bingoogolapple.transformerstip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TransformersTipLinearLayout extends LinearLayout {
    public TransformersTipLinearLayout(Context context) {
        super(context);
    }

    public TransformersTipLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
