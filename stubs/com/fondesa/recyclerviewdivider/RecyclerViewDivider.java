/* Stand-in for com.fondesa.recyclerviewdivider.RecyclerViewDivider (a list-divider library): an item
   decoration that leaves a gap of the given size after each item of a list and, unless it is a plain
   space, paints it in the given colour, inset from both sides. */
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    public static final Companion Companion = new Companion();

    private final Paint paint = new Paint();
    private final boolean space;
    private final boolean hideLastDivider;
    private final int size;
    private final int insetStart;
    private final int insetEnd;

    private RecyclerViewDivider(Builder builder) {
        space = builder.space;
        hideLastDivider = builder.hideLastDivider;
        size = builder.size;
        insetStart = builder.insetStart;
        insetEnd = builder.insetEnd;
        paint.setColor(builder.color);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Puts the divider on the list, in place of one it may already hold. */
    public void addTo(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    private static boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager other than a LinearLayoutManager counts as vertical here. A
        // GridLayoutManager gets only a gap below each item, with none between columns, whereas
        // the library also puts dividers between the columns of a grid.
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        return position != RecyclerView.NO_POSITION && !(hideLastDivider && position == count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
        if (hasDivider(view, parent)) {
            if (vertical(parent)) {
                outRect.bottom = size;
            } else {
                outRect.right = size;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (space) {
            return;
        }
        boolean vertical = vertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (vertical) {
                canvas.drawRect(child.getLeft() + insetStart, child.getBottom(), child.getRight() - insetEnd, child.getBottom() + size, paint);
            } else {
                canvas.drawRect(child.getRight(), child.getTop() + insetStart, child.getRight() + size, child.getBottom() - insetEnd, paint);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Context context) {
            return new Builder(context);
        }
    }

    public static final class Builder {
        private boolean space;
        private boolean hideLastDivider;
        private int size;
        private int color = 0xFFE0E0E0;
        private int insetStart;
        private int insetEnd;

        private Builder(Context context) {
            size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        }

        /** The gap stays empty: nothing is painted in it. */
        public Builder asSpace() {
            space = true;
            return this;
        }

        public Builder hideLastDivider() {
            hideLastDivider = true;
            return this;
        }

        /** Thickness of the gap, in pixels. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** Pixels the painted divider keeps from the item's start and end. */
        public Builder inset(int start, int end) {
            insetStart = start;
            insetEnd = end;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(this);
        }
    }
}
