/*
 * Spaces the cells of a grid RecyclerView. Each column gets left and right insets, so every cell
 * loses the same width. Rows after the first get a top gap.
 */
package cn.com.cynoro.tool.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringDecoder;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final String tag = StringDecoder.decode("", "");
    public int spanCount;// 列数
    public int verticalSpacing, horizontalSpacing;

    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int column = pos % spanCount;
        // For example, with spanCount 3 and horizontalSpacing 30, columns 0, 1 and 2 get
        // left/right insets of 0/20, 10/10 and 20/0. That is 20 per cell, and the gap between
        // neighbours is always 30.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;

        Log.e(tag, StringDecoder.decode("", "") + pos + StringDecoder.decode("", "") + column + StringDecoder.decode("", "") + outRect.left + StringDecoder.decode("", "") + outRect.right);

        // The first spanCount positions make up the top row and get no top gap.
        if (pos >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
