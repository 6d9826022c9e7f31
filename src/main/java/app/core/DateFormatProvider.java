/*
 * Declares a single factory that builds a Format from a pattern, a variant string and a Locale.
 */
package app.core;

import java.text.Format;
import java.util.Locale;

/**
 * 按格式与区域创建 {@link Format} 实例的接口
 */
@Deprecated
public interface DateFormatProvider {
    Format createFormat(String formatter, String variant, Locale locale);
}
