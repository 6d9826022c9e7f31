/* Stand-in for com.contrarywind.view.WheelView (a wheel-picker library): a View that draws its adapter's
   items as a vertical wheel, the current one in the middle between two divider lines; dragging scrolls it
   (its total scroll counts pixels from the item it started at), and it settles on the nearest item, which
   the listener hears. Its handler takes message 1000 (redraw the scroll) and 2000 (settle). */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private boolean hasFixNum = true;
    private int gravity = Gravity.CENTER;
    private float textSize;
    private float downY;
    private int initPosition;
    private float totalScrollY;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, getResources().getDisplayMetrics());
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        initPosition = currentItem;
        totalScrollY = 0f;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final boolean isCyclic() {
        return cyclic;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Drops the scroll steps still queued. */
    public void stopScroll() {
        handler.removeMessages(1000);
    }

    /** Whole items scrolled from the start item. */
    private int scrolledItems() {
        return Math.round(totalScrollY / getItemHeight());
    }

    /** Stops on the nearest item and tells the listener. */
    private void settle() {
        // Settling jumps straight to the item in one step, where the library scrolls there
        // smoothly over several handler steps.
        stopScroll();
        int steps = scrolledItems();
        int index = indexAt(steps);
        if (index < 0) {
            index = Math.max(0, Math.min(getItemsCount() - 1, initPosition + steps));
        }
        setCurrentItem(index);
        if (onItemSelectedListener != null) {
            final int selected = currentItem;
            post(() -> onItemSelectedListener.onItemSelected(selected));
        }
    }

    public void setHasFixNum(boolean hasFixNum) {
        this.hasFixNum = hasFixNum;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    /** Size of the items' text, in sp. */
    public final void setTextSize(float size) {
        if (size > 0f) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public float getItemHeight() {
        // Item height here is always twice the text size; the library instead derives it from the
        // measured text height times a line spacing multiplier.
        return textSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (getItemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /** The index that lies offset rows from the start item, or -1 past the ends of a non-cyclic wheel. */
    private int indexAt(int offset) {
        int count = getItemsCount();
        int index = initPosition + offset;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        textPaint.setTextSize(textSize);
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2f;
        int half = (int) (getHeight() / itemHeight / 2f) + 1;
        int steps = scrolledItems();
        float rest = totalScrollY - steps * itemHeight;
        for (int offset = -half; offset <= half; offset++) {
            int index = indexAt(steps + offset);
            if (index < 0) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            // Rows are drawn flat and evenly spaced here, while the library draws them on a
            // curved, three-dimensional-looking wheel with scaled text.
            float y = centerY + offset * itemHeight - rest;
            textPaint.setColor(offset == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            float width = textPaint.measureText(text);
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = horizontal == Gravity.LEFT ? getPaddingLeft()
                    : horizontal == Gravity.RIGHT ? getWidth() - getPaddingRight() - width
                    : (getWidth() - width) / 2f;
            canvas.drawText(text, x, y + baseline, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                stopScroll();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                totalScrollY -= event.getY() - downY;
                downY = event.getY();
                if (!cyclic) {
                    float itemHeight = getItemHeight();
                    totalScrollY = Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                return true;
            // Releasing the wheel only settles it here; the library also turns a fast swipe into a
            // fling that keeps scrolling before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.sendEmptyMessage(2000);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
