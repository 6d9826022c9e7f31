/*
 * Shows a layout in a PopupWindow dropped below an anchor view: chained setters record width,
 * offsets and touch behaviour, show inflates the layout, lets the subclass bind it and then builds
 * and shows the window, and dismiss closes the window that show kept.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A popup of the given layout shown below its anchor view; subclasses bind the layout's views. */
public abstract class PopupBuilder {
    private final View anchor;
    private final int layoutRes;
    /**
     * Held in dp, or a ViewGroup.LayoutParams constant such as WRAP_CONTENT, the default.
     */
    private int widthDp = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int offsetX;
    private int offsetY;
    private boolean outsideTouchable;
    private boolean focusable;
    private PopupWindow window;

    public PopupBuilder(View anchor, int layoutRes) {
        this.anchor = anchor;
        this.layoutRes = layoutRes;
    }

    /**
     * Runs on the freshly inflated view before the window exists, once per show call.
     */
    public abstract void onBindView(View view);

    public PopupBuilder setWidth(int widthDp) {
        this.widthDp = widthDp;
        return this;
    }

    public PopupBuilder setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public PopupBuilder setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public PopupBuilder setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public void show() {
        View view = LayoutInflater.from(anchor.getContext()).inflate(layoutRes, null);
        onBindView(view);
        // Only positive widths are converted: setWidth(200) gives DensityUtils.dp(200) pixels,
        // while WRAP_CONTENT, MATCH_PARENT or 0 pass through unchanged.
        int width = widthDp > 0 ? DensityUtils.dp(widthDp) : widthDp;
        // Height always wraps the content; focusable decides whether the window takes focus.
        window = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        window.setOutsideTouchable(outsideTouchable);
        window.showAsDropDown(anchor, DensityUtils.dp(offsetX), DensityUtils.dp(offsetY));
    }

    public void dismiss() {
        // With no shown window this does nothing, so dismissing twice is harmless.
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }
}
