/*
 * Casts target to SwipeMenuView and data[0] to SwipeMenuEntry, then returns the result of the
 * view's AndroidAOP-suffixed createIcon method.
 */
package app.core;

import com.yanzhenjie.recyclerview.SwipeMenuView;

public class SwipeIconInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] data) {
        return ((SwipeMenuView) target).createIcon$$27427437894ef50f5eca56e79b72a6b7$$AndroidAOP((SwipeMenuEntry) data[0]);
    }
}
