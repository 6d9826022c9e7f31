/*
 * Draws a centred row of dots with a 3dp radius and 8dp gaps, filling the dot at the selected
 * index with the highlight colour. bindViewPager reads the page count once, reads the current
 * item, and registers a listener that updates selected and redraws on each page change. Until it
 * is called, count is 0, so nothing is drawn and the measured width is only the padding.
 */
package cn.com.cynoro.tool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的页码指示点<br><br>
 * One dot per page of the bound pager, the current page's dot highlighted.
 */
public class UIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int selected;

    public UIndicator(@NonNull Context context) {
        this(context, null);
    }

    public UIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius and gap are converted from dp to pixels once, using the screen density.
        radius = 3 * density;
        gap = 8 * density;
    }

    /** Shows the pages of the pager and follows its current page. */
    public void bindViewPager(@NonNull ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        // The count is read only at binding time; a pager with no adapter gives zero dots.
        count = adapter == null ? 0 : adapter.getCount();
        selected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        // Layout must be requested because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 dots at density 1 give 3 × 6 + 2 × 8 = 34px plus padding; the max(0, …)
        // keeps zero dots from producing a negative gap.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most constraint from the parent override the content
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float total = count * 2 * radius + Math.max(0, count - 1) * gap;
        // Starts at the first dot's centre, offset so the row is centred across the full width;
        // padding is not part of this offset.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.parseColor("#3A7BFF") : Color.parseColor("#D8D8D8"));
            canvas.drawCircle(x, y, radius, paint);
            // Steps one diameter plus the gap to reach the next dot's centre.
            x += 2 * radius + gap;
        }
    }
}
