package app.core;

import com.facebook.infer.annotation.Nullsafe;

/**
 * 值获取器。
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ValueGetter<T> {

    /**
     * 获取值。
     */
    T get();
}
