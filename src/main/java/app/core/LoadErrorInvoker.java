package app.core;

import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView;

public class LoadErrorInvoker implements Invoker {
    /**
     * Calls onLoadError, which this build does not weave, so it is the original, with both
     * arguments converted, and always returns null.
     */
    @Override public Object invoke(Object originThis, Object[] args) {
        ((DefaultLoadMoreView)originThis).onLoadError(ValueConverter.toInt(args[0]), ValueConverter.toStr(args[1]));
        return null;
    }
}
