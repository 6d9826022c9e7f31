/*
 * Shows an inflated layout in a wrap-content PopupWindow as a drop-down under the anchor. The
 * setters convert dp to pixels where a size or offset is given, and return this so calls can be
 * chained. show lets the subclass bind the content view before the popup opens at the stored
 * offsets.
 */
package app.core

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A popup menu shown under its anchor; the subclass binds the views of its layout in initView. */
abstract class BasePopupMenu(private val anchor: View, layoutId: Int) {
    private val popup = PopupWindow(
        LayoutInflater.from(anchor.context).inflate(layoutId, null),
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Both offsets are held in pixels, already converted from dp, and stay zero (no shift) unless
     * set.
     */
    private var xOffset = 0
    private var yOffset = 0

    abstract fun initView(view: View)

    /** Width in dp. */
    fun setWidth(width: Int): BasePopupMenu {
        popup.width = DensityUtils.dp(width.toFloat())
        return this
    }

    fun setXOffset(offset: Int): BasePopupMenu {
        xOffset = DensityUtils.dp(offset.toFloat())
        return this
    }

    fun setYOffset(offset: Int): BasePopupMenu {
        yOffset = DensityUtils.dp(offset.toFloat())
        return this
    }

    fun setFocusable(focusable: Boolean): BasePopupMenu {
        popup.isFocusable = focusable
        return this
    }

    fun setOutsideTouchable(touchable: Boolean): BasePopupMenu {
        popup.isOutsideTouchable = touchable
        // An empty ColorDrawable becomes the background whenever this setter runs, even when
        // touchable is false.
        popup.setBackgroundDrawable(ColorDrawable())
        return this
    }

    fun show() {
        // initView runs on every show, so the subclass binds its views again each time the popup
        // opens.
        initView(popup.contentView)
        popup.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun dismiss() {
        popup.dismiss()
    }
}
