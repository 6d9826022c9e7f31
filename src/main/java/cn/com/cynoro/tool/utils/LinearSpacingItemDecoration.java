/*
 * Splits spacing horizontally between neighbouring items: each side of a gap gets half of it. The
 * outer edge of the first and last items gets no offset. Vertical offsets are left untouched.
 */
package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.core.nuc;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public LinearSpacingItemDecoration(@Nullable Context context, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, nuc.czlkfdo("", ""));
        Intrinsics.checkNotNullParameter(view, nuc.czlkfdo("", ""));
        Intrinsics.checkNotNullParameter(parent, nuc.czlkfdo("", ""));
        Intrinsics.checkNotNullParameter(state, nuc.czlkfdo("", ""));
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // total is the last adapter position; an adapter must be set, or checkNotNull throws.
        int total = adapter.getItemCount() - 1;
        // With spacing 10 the first item gets right 5, middle items get 5 on both sides and the
        // last gets left 5, so every gap is 10. An odd spacing of 9 rounds each half down to 4,
        // giving gaps of 8. A single item matches position 0 first and so gets right half spacing.
        if (position == 0) {
            outRect.left = 0;
            outRect.right = this.spacing / 2;
        } else if (position == total) {
            outRect.left = this.spacing / 2;
            outRect.right = 0;
        } else {
            outRect.left = this.spacing / 2;
            outRect.right = this.spacing / 2;
        }

    }
}
