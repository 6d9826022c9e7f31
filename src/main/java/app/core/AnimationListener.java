package app.core;

import android.view.View;

/**
 * 动画监听接口。
 */
public interface AnimationListener {

    //当动画开始时触发
    void onAnimationStart(View view);

    //当动画取消时触发
    void onAnimationCancel(View view);

    //当动画结束时触发
    void onAnimationEnd(View view);
}
