/*
 * Adds bottomSpace pixels below each RecyclerView item except the last, so items are separated
 * with no trailing gap.
 */
package cn.com.cynoro.tool.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutBottonItemSpaceDecoration extends RecyclerView.ItemDecoration {

    public int bottomSpace;

    public LinearLayoutBottonItemSpaceDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last position is State's item count minus one; with 4 items, positions 0 to 2 get
        // the space.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        }
    }

}
