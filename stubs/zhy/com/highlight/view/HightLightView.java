// Stand-in for the HighLight guide-overlay library (zhy.com.highlight): the overlay view that holds the guide layout.
package zhy.com.highlight.view;

import android.content.Context;
import android.widget.FrameLayout;

public class HightLightView extends FrameLayout {
    public HightLightView(Context context) {
        super(context);
    }
}
