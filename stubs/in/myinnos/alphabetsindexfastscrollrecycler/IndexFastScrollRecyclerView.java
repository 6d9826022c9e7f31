/* Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView (an alphabet
   fast-scroll list library): a RecyclerView that draws the sections of its adapter (a SectionIndexer) as an
   index bar on its right; touching a letter scrolls to that section and shows the letter in a preview box. */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float density;
    private float indexTextSize = 12;
    private int indexBarColor = Color.BLACK;
    private float indexBarCornerRadius = 5;
    private float indexBarTransparentValue = 0.6f;
    private int indexBarTextColor = Color.WHITE;
    private int indexBarHighLightTextColor = Color.BLACK;
    private boolean indexBarHighLightTextVisibility;
    private boolean indexBarVisibility = true;
    private boolean indexBarStrokeVisibility = true;
    private int previewPadding = 5;
    private int previewTextSize = 50;
    private int previewColor = Color.BLACK;
    private int previewTextColor = Color.WHITE;
    private float previewTransparentValue = 0.4f;
    private int touchedSection = -1;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the attrs reach only RecyclerView: the index bar and preview keep their field
     * defaults until a setter is called, unlike the library, which also reads its own XML
     * attributes (such as setIndexTextSize or setIndexBarColor) from the layout.
     */
    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
    }

    public void setIndexBarColor(String color) {
        indexBarColor = Color.parseColor(color);
    }

    public void setIndexBarCornerRadius(int radius) {
        indexBarCornerRadius = radius;
    }

    public void setIndexBarTransparentValue(float value) {
        indexBarTransparentValue = value;
    }

    public void setPreviewPadding(int padding) {
        previewPadding = padding;
    }

    public void setIndexBarTextColor(String color) {
        indexBarTextColor = Color.parseColor(color);
    }

    public void setPreviewTextSize(int size) {
        previewTextSize = size;
    }

    public void setPreviewColor(String color) {
        previewColor = Color.parseColor(color);
    }

    public void setPreviewTextColor(String color) {
        previewTextColor = Color.parseColor(color);
    }

    public void setPreviewTransparentValue(float value) {
        previewTransparentValue = value;
    }

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisibility = shown;
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean shown) {
        indexBarStrokeVisibility = shown;
    }

    public void setIndexbarHighLightTextColor(String color) {
        indexBarHighLightTextColor = Color.parseColor(color);
    }

    public void setIndexBarHighLightTextVisibility(boolean shown) {
        indexBarHighLightTextVisibility = shown;
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (!indexBarVisibility || !(adapter instanceof SectionIndexer)) {
            return null;
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    private void layoutBar(int count) {
        float width = indexTextSize * density * 1.8f;
        float height = Math.min(getHeight() - 2 * 20 * density, count * indexTextSize * density * 1.6f);
        bar.set(getWidth() - width - 8 * density, (getHeight() - height) / 2f, getWidth() - 8 * density, (getHeight() + height) / 2f);
    }

    private static int alpha(int color, float transparent) {
        return (color & 0x00FFFFFF) | ((int) (255 * transparent) << 24);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        layoutBar(sections.length);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(alpha(indexBarColor, indexBarTransparentValue));
        canvas.drawRoundRect(bar, indexBarCornerRadius * density, indexBarCornerRadius * density, paint);
        if (indexBarStrokeVisibility) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(indexBarTextColor);
            canvas.drawRoundRect(bar, indexBarCornerRadius * density, indexBarCornerRadius * density, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(indexTextSize * density);
        float row = bar.height() / sections.length;
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < sections.length; i++) {
            boolean highlighted = indexBarHighLightTextVisibility && i == touchedSection;
            paint.setColor(highlighted ? indexBarHighLightTextColor : indexBarTextColor);
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(), bar.top + row * (i + 0.5f) + baseline, paint);
        }
        if (touchedSection >= 0) {
            paint.setTextSize(previewTextSize * density);
            String letter = String.valueOf(sections[touchedSection]);
            float size = Math.max(paint.measureText(letter), paint.getTextSize()) + 2 * previewPadding * density;
            RectF preview = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
            paint.setColor(alpha(previewColor, previewTransparentValue));
            canvas.drawRoundRect(preview, 5 * density, 5 * density, paint);
            paint.setColor(previewTextColor);
            canvas.drawText(letter, preview.centerX(), preview.centerY() - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        if (sections != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            layoutBar(sections.length);
            if (bar.contains(event.getX(), event.getY())) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        if (sections == null) {
            return super.onTouchEvent(event);
        }
        layoutBar(sections.length);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && !bar.contains(event.getX(), event.getY()) && touchedSection < 0) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && touchedSection >= 0)) {
            int section = (int) ((event.getY() - bar.top) / (bar.height() / sections.length));
            touchedSection = Math.max(0, Math.min(sections.length - 1, section));
            int position = ((SectionIndexer) getAdapter()).getPositionForSection(touchedSection);
            LayoutManager layoutManager = getLayoutManager();
            if (position >= 0 && layoutManager != null) {
                layoutManager.scrollToPosition(position);
            }
            invalidate();
            return true;
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && touchedSection >= 0) {
            touchedSection = -1;
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
