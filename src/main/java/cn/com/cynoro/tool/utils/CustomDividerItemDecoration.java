/*
 * Decorates a RecyclerView with the theme's listDivider drawable after each item: below it for
 * VERTICAL, at its right edge for HORIZONTAL. getItemOffsets reserves the drawable's intrinsic
 * height or width as a bottom or right inset. onDraw then paints the drawable inside that inset
 * from each child's decorated bounds, so both steps depend on the same orientation and drawable.
 * When includeLastDivider is false, the item at the last adapter position gets neither space nor a
 * divider. A single bounds Rect is overwritten for each child while drawing.
 */
package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;

import java.util.Objects;

public final class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Holds a single attribute, so the divider is read at index 0 of the styled array.
     */
    @NonNull
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    @NonNull
    public static final Companion COMPANION = new Companion();

    @NonNull
    public static final String PLACEHOLDER = StringDecoder.decode("", "");

    /**
     * Fixed at construction; compared against itemCount - 1 both when reserving space and when
     * drawing.
     */
    public final boolean includeLastDivider;

    @NonNull
    public final Rect bounds;

    @NonNull
    public Drawable divider;
    public int orientation;

    public CustomDividerItemDecoration(@NonNull Context context, int orientation, boolean includeLastDivider) {
        this.includeLastDivider = includeLastDivider;
        this.bounds = new Rect();
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        Drawable drawable = array.getDrawable(0);
        // Throws NullPointerException when the theme defines no listDivider.
        Objects.requireNonNull(drawable);
        this.divider = drawable;
        // The drawable is taken out before recycling, because the array must not be read after
        // recycle.
        array.recycle();
        setOrientation(orientation);
    }

    public static final int getHorizontalOrientation() {
        return HORIZONTAL;
    }

    public static final int getVerticalOrientation() {
        return VERTICAL;
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int bottom;
        canvas.save();
        int top = 0;
        // With clipToPadding, dividers span the padded area and are clipped to it; otherwise they
        // run the full height from 0.
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
        } else {
            bottom = recyclerView.getHeight();
        }
        int childCount = recyclerView.getChildCount();
        // With 5 items lastPos is 4, so positions 0 to 3 get dividers and position 4 gets one only
        // if includeLastDivider is set.
        int lastPos = state.getItemCount() - 1;
        int i = 0;
        while (i < childCount) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (this.includeLastDivider || position < lastPos) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                layoutManager.getDecoratedBoundsWithMargins(child, this.bounds);
                // Adding the translation keeps the divider with the child during item animations;
                // decorated right 300 and translationX 10.4 give right 310 and, with a 2px
                // drawable, left 308.
                int right = this.bounds.right + Math.round(child.getTranslationX());
                int left = right - this.divider.getIntrinsicWidth();
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
            i++;
        }
        canvas.restore();
    }

    public final void drawVertical(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int right;
        canvas.save();
        int left = 0;
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            right = recyclerView.getWidth();
        }
        int childCount = recyclerView.getChildCount();
        int lastPos = state.getItemCount() - 1;
        int i = 0;
        while (i < childCount) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (this.includeLastDivider || position < lastPos) {
                // Fills bounds with the child's rectangle including decorations and margins, so
                // its bottom is the bottom of the reserved inset.
                recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
                // For example, bounds.bottom 200 with translationY -3.6 rounds to 196, and a 1px
                // drawable gives top 195.
                int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                int top = bottom - this.divider.getIntrinsicHeight();
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
            i++;
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (this.divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (this.orientation == VERTICAL) {
            int lastPos = state.getItemCount() - 1;
            int position = parent.getChildAdapterPosition(view);
            // This skip rule matches the one in drawing, so no space is reserved where no divider
            // is painted.
            if (!this.includeLastDivider && position >= lastPos) {
                outRect.set(0, 0, 0, 0);
            } else {
                // Vertical lists reserve the drawable's height under the item; horizontal ones
                // reserve its width to the right.
                outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            }
        } else {
            int lastPos2 = state.getItemCount() - 1;
            int position2 = parent.getChildAdapterPosition(view);
            if (!this.includeLastDivider && position2 >= lastPos2) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Nothing is drawn while the RecyclerView has no layout manager.
        if (layoutManager != null && this.divider != null) {
            if (this.orientation == VERTICAL) {
                drawVertical(c, parent, state);
            } else {
                drawHorizontal(c, parent, state);
            }
        }
    }

    public final void setDrawable(@NonNull Drawable drawable) {
        // Does not invalidate the RecyclerView itself; the new drawable's size and look apply when
        // offsets and drawing next run.
        this.divider = drawable;
    }

    public final void setOrientation(int orientation) {
        // Anything but HORIZONTAL (0) or VERTICAL (1) throws IllegalArgumentException, in the
        // constructor as well.
        if (!(orientation == HORIZONTAL || orientation == VERTICAL)) {
            String message = StringDecoder.decode("", "");
            throw new IllegalArgumentException(message.toString());
        }
        this.orientation = orientation;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getHorizontalOrientation() {
            return CustomDividerItemDecoration.getHorizontalOrientation();
        }

        public final int getVerticalOrientation() {
            return CustomDividerItemDecoration.getVerticalOrientation();
        }
    }
}
