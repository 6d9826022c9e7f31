/*
 * Draws a scanning overlay only while a scan config is set. Each draw sizes a centred square frame
 * from the view's smaller side, dims everything outside it, then paints the corner marks, the
 * laser and any hint text. The mask, corners and laser share one Paint, so each step sets its own
 * style and colour before drawing. onDraw moves the laser and queues the next draw itself, so
 * setting a config starts the animation and clearing it stops it at the next draw.
 */
package scanview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.com.cynoro.ui.scan.core.model.MNScanConfig;

/**
 * Draws the scan viewfinder over the camera preview: a dimmed mask around a centred square frame, its corner
 * marks, a laser that runs down the frame while scanning, and the hint text under the frame.
 */
public class ViewfinderView extends View {
    /**
     * ARGB black at alpha 0x99, about 60% opaque, so the camera preview still shows through the
     * mask.
     */
    private static final int MASK_COLOR = 0x99000000;
    private static final int DEFAULT_COLOR = 0xFF1E88E5;
    private static final float DEFAULT_FRAME_RATIO = 0.7f;
    /**
     * The laser moves a 120th of the frame per draw, so one sweep takes about 120 frames, near two
     * seconds plus drawing time.
     */
    private static final long FRAME_DELAY_MS = 16L;
    /**
     * The grid style cuts the frame into this many cells per side, so it has nine lines each way,
     * both edges included.
     */
    private static final int GRID_LINES = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private MNScanConfig config;
    private float laserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The hint is 14 sp, so it follows the user's font scale as well as screen density.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setScanConfig(MNScanConfig config) {
        this.config = config;
        // A new config starts the laser again from the frame's top.
        laserOffset = 0;
        invalidate();
    }

    /** Stops the laser and leaves the view empty, for when the scanner is released. */
    public void clearViewfinder() {
        // With no config onDraw returns before postInvalidateDelayed, so the redraw loop ends
        // after one more draw.
        config = null;
        laserOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = getWidth();
        int height = getHeight();
        // A ratio of zero or below falls back to 0.7; for example, a 1080 by 1920 view gets side
        // 756, left 162 and top 582.
        float ratio = config.getFrameRatio() > 0 ? config.getFrameRatio() : DEFAULT_FRAME_RATIO;
        float side = Math.min(width, height) * ratio;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        frame.set(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four bands cover the mask without overlap: full width above and below the frame, then
        // the left and right strips beside it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);

        drawCorners(canvas, density);
        drawLaser(canvas, density);

        String hint = config.getHintText();
        if (!TextUtils.isEmpty(hint)) {
            // The baseline sits 32 dp below the frame, and the CENTER alignment set in the
            // constructor centres the text on the view's middle.
            canvas.drawText(hint, width / 2f, frame.bottom + 32 * density, textPaint);
        }

        // For side 756 the laser moves 6.3 px per draw and wraps to the frame's top once it passes
        // the bottom.
        laserOffset += side / 120f;
        if (laserOffset > side) {
            laserOffset = 0;
        }
        // Queues the next draw, which keeps the laser moving for as long as a config is set.
        postInvalidateDelayed(FRAME_DELAY_MS);
    }

    private void drawCorners(Canvas canvas, float density) {
        float length = (config.getCornerLengthDp() > 0 ? config.getCornerLengthDp() : 20) * density;
        float stroke = (config.getCornerWidthDp() > 0 ? config.getCornerWidthDp() : 3) * density;
        // Capped at half the frame so the bars from two corners on one edge meet at most at its
        // middle; zero or negative config values give 20 dp long, 3 dp thick.
        length = Math.min(length, frame.width() / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(parseColor(config.getFrameColor()));
        // top left, top right, bottom left, bottom right: one horizontal and one vertical bar each
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + stroke, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + stroke, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + stroke, paint);
        canvas.drawRect(frame.right - stroke, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - stroke, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + stroke, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - stroke, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - stroke, frame.bottom - length, frame.right, frame.bottom, paint);
    }

    private void drawLaser(Canvas canvas, float density) {
        paint.setColor(parseColor(config.getLaserColor()));
        float y = frame.top + laserOffset;
        // The grid style draws stroked lines; every other style draws one 2 dp tall bar.
        if (config.getLaserStyle() == MNScanConfig.LaserStyle.Grid) {
            // the grid fills the frame from its top down to the laser
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            float step = frame.width() / GRID_LINES;
            for (int i = 0; i <= GRID_LINES; i++) {
                float x = frame.left + i * step;
                // Vertical lines stop at the laser's y and horizontal lines are drawn only at or
                // above it, so the grid grows downward with the laser.
                canvas.drawLine(x, frame.top, x, y, paint);
                float lineY = frame.top + i * step;
                if (lineY <= y) {
                    canvas.drawLine(frame.left, lineY, frame.right, lineY, paint);
                }
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            // A margin of zero or less falls back to 8 dp, which insets the bar on both sides.
            float margin = (config.getLaserMarginDp() > 0 ? config.getLaserMarginDp() : 8) * density;
            canvas.drawRect(frame.left + margin, y, frame.right - margin, y + 2 * density, paint);
        }
    }

    private static int parseColor(String color) {
        // A null or empty colour, or one that Color.parseColor rejects, gives DEFAULT_COLOR.
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // not a colour: the default is drawn
            }
        }
        return DEFAULT_COLOR;
    }
}
