package app.core;

import android.view.View;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.view.HightLightView;

/**
 * <pre>
 *     desc   : 高亮控件指示类
 * </pre>
 */
public interface HighLightGuide {

    /**
     * Show the guide view.
     *
     * @return a HighLight.
     */
    HighLight show();

    /**
     * Remove the guide view.
     *
     * @return a HighLight.
     */
    HighLight remove();

    /**
     * Next guide view.
     *
     * @return a HighLight.
     */
    HighLight next();

    /**
     * Get target view.
     *
     * @return View instance..
     */
    View getTargetView();

    /**
     * Get highLightView.
     *
     * @return HightLightView instance.
     */
    HightLightView getHighLightView();

    /**
     * 高亮回调类
     */
    interface HighLightViewCallback {

        /**
         * Receives the same HightLightView type that getHighLightView returns.
         */
        void onHighLightView(HightLightView highLightView);
    }

    /**
     * 点击回调类
     */
    interface ClickCallback {

        /**
         * The click, show and remove callbacks take no arguments and return nothing.
         */
        void onClick();
    }

    /**
     * 显示回调类
     */
    interface ShowCallback {

        void onShow();
    }

    /**
     * 移除回调类
     */
    interface RemoveCallback {

        void onRemove();
    }

    /**
     * 绑定回调类
     */
    interface ViewBindCallback {

        /**
         * Receives the highlight view together with both the guide view and the target view.
         */
        void onBind(HightLightView hightlightView, View guideView ,View targetView);
    }
}
