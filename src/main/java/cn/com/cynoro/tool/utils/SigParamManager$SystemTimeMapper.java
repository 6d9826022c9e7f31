/*
 * Reads the server time from a response and logs it. It then sets the time on ServerClock.instance
 * and returns the original string to the RxJava chain.
 */
package cn.com.cynoro.tool.utils;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.ServerClock;
import app.core.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class SigParamManager$SystemTimeMapper<T, R> implements Function {
    public static final SigParamManager$SystemTimeMapper INSTANCE = new SigParamManager$SystemTimeMapper<>();

    @Override
    public Object apply(Object o) {
        return extractSystemTime((BaseResponse) o);
    }

    public final String extractSystemTime(BaseResponse<String> response) {
        String data = response.getData();
        // A null time throws IllegalArgumentException before anything is logged or the clock
        // changes.
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        ULog.i(SigParamManager.getTag(), "signSystemTime ok: " + data);
        // Long.parseLong throws NumberFormatException for non-numeric text. That fails the stream
        // after the log line but before the clock is set.
        ServerClock.instance.setServerTime(Long.parseLong(data));
        return data;
    }
}
