// Stand-in for the HighLight guide-overlay library (zhy.com.highlight): only the members the app calls.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import zhy.com.highlight.view.HightLightView;

public class HighLight {
    private final Context context;
    private boolean autoRemove = true;
    private boolean intercept = true;
    private View anchor;
    private int decorLayoutId;
    private OnPosCallback posCallback;
    private HightLightView hightLightView;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    /**
     * This stub ignores lightShape, so no shape is drawn around the anchor, and each call replaces
     * the earlier anchor, layout and callback; the HighLight library draws the given shape around
     * each anchor and keeps every highlight added.
     */
    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        this.anchor = view;
        this.decorLayoutId = decorLayoutId;
        this.posCallback = onPosCallback;
        return this;
    }

    /** Lays the guide layout over the window, placed where the position callback puts it beside the anchor. */
    public HighLight show() {
        if (!(context instanceof Activity) || anchor == null || isShowing()) {
            return this;
        }
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        hightLightView = new HightLightView(context);
        hightLightView.setClickable(intercept);
        View decor = LayoutInflater.from(context).inflate(decorLayoutId, hightLightView, false);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        RectF rect = new RectF(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        MarginInfo margin = new MarginInfo();
        if (posCallback != null) {
            posCallback.getPos(root.getWidth() - rect.right, root.getHeight() - rect.bottom, rect, margin);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = margin.rightMargin > 0 ? Gravity.TOP | Gravity.END : Gravity.TOP | Gravity.START;
        params.leftMargin = (int) margin.leftMargin;
        params.topMargin = (int) margin.topMargin;
        params.rightMargin = (int) margin.rightMargin;
        hightLightView.addView(decor, params);
        if (autoRemove) {
            hightLightView.setOnClickListener(v -> remove());
        }
        root.addView(hightLightView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public HighLight remove() {
        if (hightLightView != null && hightLightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hightLightView.getParent()).removeView(hightLightView);
        }
        hightLightView = null;
        return this;
    }

    public boolean isShowing() {
        return hightLightView != null && hightLightView.getParent() != null;
    }

    public HightLightView getHightLightView() {
        return hightLightView;
    }

    /** Places the guide layout: fills marginInfo from the anchor's rectangle. */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /** The shape cut around the anchor. */
    public interface LightShape {
    }

    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }
}
