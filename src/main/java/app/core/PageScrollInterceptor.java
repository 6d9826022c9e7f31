package app.core;

import com.dmcbig.mediapicker.PreviewActivity;

public class PageScrollInterceptor implements Invoker {
    /**
     * Expects obj to be a PreviewActivity and args as int, float, int, in that order.
     */
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PreviewActivity) obj).onPageScrolled$$17b58d710653caf99ddf5cb87ee1971e$$AndroidAOP(ArgUnwrapper.unwrapInt(args[0]), ArgUnwrapper.unwrapFloat(args[1]), ArgUnwrapper.unwrapInt(args[2]));
        return null;
    }
}
