/*
 * Binds a list of color strings to circular swatches and draws a colored ring around the one whose
 * adapter position matches selectedPosition. Each bind parses the item once and uses that color
 * for the inner oval fill and, when the row is selected, for the outer ring too.
 */
package scene.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first swatch is ringed until a caller sets another index.
     */
    public int selectedPosition;

    public ColorAdapter() {
        super(R.layout.scene_item_color);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        // Only stores the index; rows already on screen keep their look until they are bound
        // again.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull String item) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
        LinearLayout outerLayout = helper.getView(R.id.ll_outer);
        // Throws IllegalArgumentException for text Color.parseColor does not accept, such as
        // "red-ish", while "#FF0000" parses.
        int parseColor = Color.parseColor(item);
        if (selectedPosition == helper.getAdapterPosition()) {
            GradientDrawable outerDrawable = new GradientDrawable();
            outerDrawable.setShape(GradientDrawable.OVAL);
            outerDrawable.setStroke(5, parseColor);
            outerLayout.setBackground(outerDrawable);
        } else {
            // Recycled rows may still carry a ring from an earlier bind, so the unselected branch
            // has to clear it.
            outerLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(parseColor);
        ImageView img_color = helper.getView(R.id.iv_img);
        img_color.setBackground(gradientDrawable);
    }
}
