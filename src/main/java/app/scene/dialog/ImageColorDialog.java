/*
 * Bottom sheet with two grids and two check boxes that act as tabs. colorAdapter shows the colors
 * list in rvImages, and imageAdapter shows the images list in rvColors. Each adapter keeps its own
 * selected position, which getColorIndex and getImageIndex read back. cbImg and cbColor switch
 * which grid is visible and keep the two boxes mutually exclusive. A tap in rvImages stores the
 * position and moves to rvColors. Only a tap on a different item in rvColors calls the listener,
 * passing this dialog and both current positions.
 */
package app.scene.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import scene.adapter.ColorAdapter;
import scene.adapter.ImageResAdapter;

import cn.com.cynoro.tool.widget.GridSpaceItemDecoration;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogImagecolorBinding;

import app.core.BottomSheetBase;
import app.core.DensityUtils;
import app.core.NonNull2;
import core.Nullable2;

import java.util.List;

public final class ImageColorDialog extends BottomSheetBase<SceneDialogImagecolorBinding> {
    @NonNull2
    public final List<Integer> colors;
    @NonNull2
    public final List<String> images;
    public final int colorIndex;
    public final int imageIndex;
    @Nullable2
    public OnColorChangeListener listener;

    /**
     * The names cross the content: imageAdapter is a ColorAdapter fed the images list and shown in
     * rvColors, while colorAdapter is an ImageResAdapter fed colors and shown in rvImages.
     */
    @Nullable2
    public ColorAdapter imageAdapter;
    @Nullable2
    public ImageResAdapter colorAdapter;


    public ImageColorDialog(@NonNull2 Context context, @NonNull2 List<Integer> colors, @NonNull2 List<String> images, int colorIndex, int imageIndex) {
        super(context, R.layout.scene_dialog_imagecolor, null, 4, null);
        this.colors = colors;
        this.images = images;

        this.colorIndex = colorIndex;
        this.imageIndex = imageIndex;
        colorAdapter = new ImageResAdapter();

        // colorIndex is stored in the adapter as given, before the list is set, and is not
        // compared with the size of colors.
        colorAdapter.setSelectedPosition(colorIndex);
        getBinding().rvImages.setAdapter(colorAdapter);

        if (colorAdapter != null) {
            colorAdapter.setList(colors);
        }
        if (colorAdapter != null) {
            colorAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                if (colorAdapter != null) {
                    colorAdapter.setSelectedPosition(position);
                }
                // A pick in rvImages hands over to rvColors: the grids swap visibility and the
                // check boxes take the same state that a click on cbColor sets.
                getBinding().rvColors.setVisibility(View.VISIBLE);
                getBinding().rvImages.setVisibility(View.GONE);

                getBinding().cbImg.setChecked(false);
                getBinding().cbColor.setChecked(true);
            });
        }


        imageAdapter = new ColorAdapter();
        imageAdapter.setSelectedPosition(imageIndex);
        // Both spacings are converted from 10dp to pixels for the current screen density, so the
        // gaps keep the same physical size on every device.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(4, DensityUtils.dp2px(10f), DensityUtils.dp2px(10f));
        getBinding().rvColors.addItemDecoration(itemDecoration);
        getBinding().rvColors.setAdapter(imageAdapter);

        if (imageAdapter != null) {
            imageAdapter.setList(images);
        }
        if (imageAdapter != null) {
            imageAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

                // Ignore clicks on the item that is already selected
                if (imageAdapter != null && imageAdapter.getSelectedPosition() == position) {
                    return;
                }

                // The old position is saved before it is overwritten, so both rows can be redrawn.
                // For example, moving from 2 to 5 refreshes items 2 and 5.
                Integer selected = imageAdapter != null ? imageAdapter.getSelectedPosition() : null;
                int temp = selected;

                if (imageAdapter != null) {
                    imageAdapter.setSelectedPosition(position);
                }
                if (imageAdapter != null) {
                    imageAdapter.notifyItemChanged(temp);
                }
                if (imageAdapter != null) {
                    imageAdapter.notifyItemChanged(position);
                }

                // Both indices are read back from the adapters, so the listener gets the new image
                // position together with whatever color position is stored at that moment.
                if (listener != null) {
                    listener.onColorChanged(ImageColorDialog.this, getColorIndex(), getImageIndex());
                }
            });
        }

        // The tab boxes only change visibility and checked state. They do not alter either
        // adapter's selection.
        getBinding().cbImg.setOnClickListener(v -> {
            getBinding().rvImages.setVisibility(View.VISIBLE);
            getBinding().rvColors.setVisibility(View.GONE);
            getBinding().cbImg.setChecked(true);
            getBinding().cbColor.setChecked(false);
        });


        getBinding().cbColor.setOnClickListener(v -> {
            getBinding().rvColors.setVisibility(View.VISIBLE);
            getBinding().rvImages.setVisibility(View.GONE);

            getBinding().cbColor.setChecked(true);
            getBinding().cbImg.setChecked(false);

        });

    }

    /**
     * Both getters return 0 only while their adapter field is null. After construction they report
     * the adapter's live selection, not the constructor's colorIndex and imageIndex fields, which
     * stay at their first values.
     */
    public final int getImageIndex() {
        return imageAdapter != null ? imageAdapter.getSelectedPosition() : 0;
    }

    public final int getColorIndex() {
        return colorAdapter != null ? colorAdapter.getSelectedPosition() : 0;
    }

    /**
     * Returns this so the listener can be attached in the same chained expression that builds the
     * dialog.
     */
    @NonNull2
    public final ImageColorDialog setListener(@NonNull2 OnColorChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnColorChangeListener {
        void onColorChanged(@NonNull2 Dialog dialog, int colorIndex, int imageIndex);
    }
}
