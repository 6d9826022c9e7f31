/*
 * Shows a list of drawable resource ids as images, each loaded through the adapter's context and
 * tinted with the black color resource before it is set on iv_img.
 */
package scene.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ImageResAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectedPosition;

    public ImageResAdapter() {
        super(R.layout.scene_item_image);
    }

    // Shows the drawable resource tinted black.
    public void bindImage(@NonNull BaseViewHolder helper, int resId) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        // getDrawable can return null; the tint is then skipped and null is passed on, which
        // clears the image.
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(getContext(), R.color.black));
        }
        helper.setImageDrawable(R.id.iv_img, drawable);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        // Unboxes the item, so a null entry in the list throws NullPointerException here.
        bindImage(helper, item.intValue());
    }
}
