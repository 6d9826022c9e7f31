/*
 * A ScrollView whose height is capped at maxHeight, which comes from the maxHeight attribute or
 * defaults to 200dp.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import cn.com.cynoro.tool.R;

public class MaxHeightScrollView extends ScrollView {
    /**
     * Every constructor overwrites this, so it ends up 0, meaning no cap, only through an
     * attribute of 0 or setMaxHeight(0).
     */
    public int maxHeight = 0; // 0 表示不限制最大高度

    public MaxHeightScrollView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            maxHeight = ta.getDimensionPixelSize(
                    R.styleable.MaxHeightScrollView_maxHeight,
                    (int)(200 * context.getResources().getDisplayMetrics().density));
            ta.recycle();
        } else {
            // 默认200dp
            maxHeight = (int)(200 * context.getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            // AT_MOST with maxHeight replaces the parent's height spec entirely, so the content is
            // sized up to the cap whatever the parent allowed.
            newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }

    public void setMaxHeight(int height) {
        this.maxHeight = height;
        // Without requestLayout the new cap would wait for the next layout pass.
        requestLayout();
    }
}
