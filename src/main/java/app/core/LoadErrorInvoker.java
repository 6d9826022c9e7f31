package app.core;

import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView;

public class LoadErrorInvoker implements Invoker {
    /**
     * Calls the AndroidAOP-renamed onLoadError with both arguments converted, and always returns
     * null.
     */
    @Override public Object invoke(Object originThis, Object[] args) {
        ((DefaultLoadMoreView)originThis).onLoadError$$565775f5c1db6acc6284ff31a8f79c02$$AndroidAOP(ValueConverter.convertFirst(args[0]),ValueConverter.convertSecond(args[1]));
        return null;
    }
}
