/*
 * Draws a filled speech-bubble shape. A Builder collects the outer rectangle, corner radius, arrow
 * size, side and offset, and build() hands them to a private constructor that copies them into
 * final fields. On each draw the outer rectangle is shrunk on the arrow's side to give the body. A
 * rounded rectangle is traced for that body, and a triangle is added whose base lies on the body
 * edge and whose tip touches the outer rectangle. Both contours are filled by one drawPath call
 * with a single anti-aliased paint, so alpha and colour filters set through the Drawable API apply
 * to the whole bubble.
 */
package cn.com.cynoro.tool.widget.bubble;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The background of BubbleTextView: a rounded rectangle filled with one colour, with a triangular
 * arrow on one of its sides.
 */
public class BubbleDrawable extends Drawable {
    /**
     * Outer bounds, arrow included, used both for drawing and for the intrinsic size. The
     * builder's RectF is kept by reference, not copied, so later changes to that object move the
     * bubble on the next draw.
     */
    private final RectF rect;
    /**
     * Reused by every draw call, which is why draw resets it first.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Horizontal extent of the arrow: its depth when it sits on LEFT or RIGHT, and its base when
     * it sits on TOP or BOTTOM. arrowHeight is the vertical counterpart.
     */
    private final float arrowWidth;
    /**
     * Corner radius, used for both x and y.
     */
    private final float angle;
    private final float arrowHeight;
    /**
     * Distance from the body's top edge (LEFT/RIGHT) or left edge (TOP/BOTTOM) to the start of the
     * arrow's base; ignored when arrowCenter is true.
     */
    private final float arrowPosition;
    private final ArrowLocation arrowLocation;
    private final boolean arrowCenter;

    private BubbleDrawable(Builder builder) {
        this.rect = builder.rect;
        this.angle = builder.angle;
        this.arrowHeight = builder.arrowHeight;
        this.arrowWidth = builder.arrowWidth;
        this.arrowPosition = builder.arrowPosition;
        this.arrowLocation = builder.arrowLocation;
        this.arrowCenter = builder.arrowCenter;
        // COLOR is the only constant, so any non-null type sets the fill; a null type leaves the
        // paint's default colour.
        if (builder.bubbleType == BubbleType.COLOR) {
            paint.setColor(builder.bubbleColor);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        // Works on a copy, so shrinking the body for the arrow never alters the stored rect.
        RectF body = new RectF(rect);
        // the arrow takes its height from the side it sits on
        switch (arrowLocation) {
            // Example: rect 0,0,200,100 with the arrow on LEFT and width 25 gives a body of
            // 25,0,200,100, which leaves a 25-wide strip for the arrow.
            case LEFT:
                body.left += arrowWidth;
                break;
            case RIGHT:
                body.right -= arrowWidth;
                break;
            case TOP:
                body.top += arrowHeight;
                break;
            case BOTTOM:
                body.bottom -= arrowHeight;
                break;
        }
        path.addRoundRect(body, angle, angle, Path.Direction.CW);
        Path arrow = new Path();
        switch (arrowLocation) {
            case LEFT: {
                // Not centred, the base starts arrowPosition below the body top: 0+50=50, so with
                // default sizes the triangle runs 25,50 → 0,62.5 → 25,75. Centred, the start is
                // (0+100-25)/2=37.5, which puts the tip at the vertical middle, 50.
                float top = arrowCenter ? (body.top + body.bottom - arrowHeight) / 2f : body.top + arrowPosition;
                arrow.moveTo(body.left, top);
                arrow.lineTo(rect.left, top + arrowHeight / 2f);
                arrow.lineTo(body.left, top + arrowHeight);
                break;
            }
            case RIGHT: {
                float top = arrowCenter ? (body.top + body.bottom - arrowHeight) / 2f : body.top + arrowPosition;
                arrow.moveTo(body.right, top);
                arrow.lineTo(rect.right, top + arrowHeight / 2f);
                arrow.lineTo(body.right, top + arrowHeight);
                break;
            }
            case TOP: {
                // Same rule along the top edge: with rect 0,0,200,100 and height 25 the body top
                // is 25, and centring gives left=(0+200-25)/2=87.5 with the tip at 100,0.
                float left = arrowCenter ? (body.left + body.right - arrowWidth) / 2f : body.left + arrowPosition;
                arrow.moveTo(left, body.top);
                arrow.lineTo(left + arrowWidth / 2f, rect.top);
                arrow.lineTo(left + arrowWidth, body.top);
                break;
            }
            case BOTTOM: {
                float left = arrowCenter ? (body.left + body.right - arrowWidth) / 2f : body.left + arrowPosition;
                arrow.moveTo(left, body.bottom);
                arrow.lineTo(left + arrowWidth / 2f, rect.bottom);
                arrow.lineTo(left + arrowWidth, body.bottom);
                break;
            }
        }
        // Closing joins the tip's far side back to the base start, so the base runs along the body
        // edge and the two filled contours read as one shape.
        arrow.close();
        path.addPath(arrow);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Sets the alpha on the one paint, replacing the alpha of the colour chosen in the
        // constructor.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colour, because the rounded corners and the area
        // beside the arrow are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Whole outer rect, arrow included, truncated toward zero: a width of 100.7 reports 100.
        return (int) rect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) rect.height();
    }

    /** How the bubble is filled. */
    public enum BubbleType {
        COLOR
    }

    /** The side of the bubble that carries the arrow; the values are those of the tool_arrowLocation attribute. */
    public enum ArrowLocation {
        LEFT(0),
        RIGHT(1),
        TOP(2),
        BOTTOM(3);

        private final int value;

        ArrowLocation(int value) {
            this.value = value;
        }

        /**
         * Linear search over the four constants; any int outside 0..3, such as -1 or 7, falls back
         * to LEFT.
         */
        public static ArrowLocation mapIntToValue(int value) {
            for (ArrowLocation location : values()) {
                if (location.value == value) {
                    return location;
                }
            }
            return LEFT;
        }
    }

    public static class Builder {
        /**
         * Defaults are raw canvas units passed straight into path coordinates; nothing here scales
         * them for screen density.
         */
        public static final float DEFAULT_ARROW_WIDTH = 25f;
        public static final float DEFAULT_ANGLE = 20f;
        public static final float DEFAULT_ARROW_HEIGHT = 25f;
        public static final float DEFAULT_ARROW_POSITION = 50f;
        public static final int DEFAULT_BUBBLE_COLOR = Color.RED;

        private RectF rect;
        private float arrowWidth = DEFAULT_ARROW_WIDTH;
        private float angle = DEFAULT_ANGLE;
        private float arrowHeight = DEFAULT_ARROW_HEIGHT;
        private float arrowPosition = DEFAULT_ARROW_POSITION;
        private int bubbleColor = DEFAULT_BUBBLE_COLOR;
        private BubbleType bubbleType = BubbleType.COLOR;
        private ArrowLocation arrowLocation = ArrowLocation.LEFT;
        /**
         * False by default, so arrowPosition decides where the arrow sits unless centring is asked
         * for.
         */
        private boolean arrowCenter;

        public Builder rect(RectF rect) {
            this.rect = rect;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder angle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowPosition(float arrowPosition) {
            this.arrowPosition = arrowPosition;
            return this;
        }

        public Builder bubbleColor(int bubbleColor) {
            this.bubbleColor = bubbleColor;
            return this;
        }

        public Builder bubbleType(BubbleType bubbleType) {
            this.bubbleType = bubbleType;
            return this;
        }

        /** A view made without attributes has no location: its bubble keeps the arrow on the left. */
        public Builder arrowLocation(ArrowLocation arrowLocation) {
            // draw switches on this value, and a switch on null throws, so refusing null here
            // keeps that switch working.
            if (arrowLocation != null) {
                this.arrowLocation = arrowLocation;
            }
            return this;
        }

        public Builder arrowCenter(boolean arrowCenter) {
            this.arrowCenter = arrowCenter;
            return this;
        }

        public BubbleDrawable build() {
            // rect is the only required value; the others have defaults and are not range-checked.
            if (rect == null) {
                throw new IllegalArgumentException("BubbleDrawable needs a rect");
            }
            return new BubbleDrawable(this);
        }
    }
}
