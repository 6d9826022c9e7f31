/*
 * Draws a rounded speech-bubble background with an arrow behind ordinary TextView text. The arrow
 * size, corner angle, colour, arrow position and side are read once from the tool_BubbleView XML
 * attributes into public fields. The arrow's size is added to the padding on that side so the text
 * stays clear of it. Each layout pass or size change rebuilds bubbleDrawable from the current
 * fields and the view's full size, and onDraw paints it under the text.
 */
package cn.com.cynoro.tool.widget.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.cynoro.tool.R;

public class BubbleTextView extends AppCompatTextView {
    public int bubbleColor;
    public float arrowWidth;
    public float arrowHeight;
    public float angle;
    public float arrowPosition;
    public BubbleDrawable.ArrowLocation arrowLocation;
    public boolean arrowCenter;

    public BubbleDrawable bubbleDrawable;

    public BubbleTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * With null attrs every field keeps its Java default (0, 0f, false, null), so arrowLocation is
     * null and updatePadding adds nothing. getDimension returns pixels, so the arrow and angle
     * values are already scaled for the screen density.
     */
    private void initAttributes(AttributeSet attrs) {
        if (null != attrs) {
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.tool_BubbleView);
            arrowWidth = ta.getDimension(R.styleable.tool_BubbleView_tool_arrowWidth, BubbleDrawable.Builder.DEFAULT_ARROW_WIDTH);
            arrowHeight = ta.getDimension(R.styleable.tool_BubbleView_tool_arrowHeight, BubbleDrawable.Builder.DEFAULT_ARROW_HEIGHT);
            angle = ta.getDimension(R.styleable.tool_BubbleView_tool_angle, BubbleDrawable.Builder.DEFAULT_ANGLE);
            arrowPosition = ta.getDimension(R.styleable.tool_BubbleView_tool_arrowPosition, BubbleDrawable.Builder.DEFAULT_ARROW_POSITION);
            bubbleColor = ta.getColor(R.styleable.tool_BubbleView_tool_bubbleColor, BubbleDrawable.Builder.DEFAULT_BUBBLE_COLOR);
            arrowLocation = BubbleDrawable.ArrowLocation.mapIntToValue(ta.getInt(R.styleable.tool_BubbleView_tool_arrowLocation, 0));
            arrowCenter = ta.getBoolean(R.styleable.tool_BubbleView_tool_arrowCenter, false);
            ta.recycle();
        }
        updatePadding();
    }

    private void updateBubbleSize(int width, int height) {
        createBubbleDrawable(0, width, 0, height);
    }

    private void updateBubble() {
        updateBubbleSize(getWidth(), getHeight());
    }

    /**
     * The parameters come as left, right, top, bottom but RectF takes left, top, right, bottom, so
     * they are reordered here. The rect is in the view's own coordinates, from (0,0) to
     * (width,height). The fields are read on every call, so changes to them show at the next
     * layout or size change.
     */
    private void createBubbleDrawable(int left, int right, int top, int bottom) {
        final RectF rect = new RectF(left, top, right, bottom);
        bubbleDrawable = new BubbleDrawable.Builder()
                .rect(rect)
                .arrowLocation(arrowLocation)
                .bubbleType(BubbleDrawable.BubbleType.COLOR)
                .angle(angle)
                .arrowHeight(arrowHeight)
                .arrowWidth(arrowWidth)
                .bubbleColor(bubbleColor)
                .arrowPosition(arrowPosition)
                .arrowCenter(arrowCenter)
                .build();
    }

    /**
     * Padding is read back from the view on each call, so each call adds the arrow size again on
     * top of the current padding. With a LEFT arrow, paddingLeft 10 and arrowWidth 12.5f, the
     * compound assignment truncates 22.5 and the left padding becomes 22.
     */
    public final void updatePadding() {
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        // no arrow location is set when the view is created without attributes
        if (arrowLocation != null) {
            switch (arrowLocation) {
                case LEFT:
                    left += arrowWidth;
                    break;
                case RIGHT:
                    right += arrowWidth;
                    break;
                case TOP:
                    top += arrowHeight;
                    break;
                case BOTTOM:
                    bottom += arrowHeight;
                    break;
                default:
                    break;
            }
        }
        setPadding(left, top, right, bottom);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Runs after super.layout, so getWidth and getHeight already return the new bounds.
        updateBubble();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // bubbleDrawable stays null until the first layout or non-zero size change, and until then
        // only the text is drawn. The bubble is drawn before super.onDraw so the text paints over
        // it.
        if (null != bubbleDrawable) {
            bubbleDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would give an empty rect, so those sizes keep the previous
        // drawable.
        if (w > 0 && h > 0) {
            updateBubbleSize(w, h);
        }
    }
}
