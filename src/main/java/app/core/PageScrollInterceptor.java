/*
 * Reflective invoker that forwards a page-scroll call to a PreviewActivity, converting args 0, 1
 * and 2 to int, float and int, and always returns null.
 */
package app.core;

import com.dmcbig.mediapicker.PreviewActivity;

public class PageScrollInterceptor implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PreviewActivity) obj).onPageScrolled(ValueConverter.toInt(args[0]), ValueConverter.toFloat(args[1]), ValueConverter.toInt(args[2]));
        return null;
    }
}
