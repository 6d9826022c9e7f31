/*
 * Reports each delivered item to SigParamManager.recordSuccess. It sits after the retry step in
 * applySigRequest, so it sees only items that passed the response-code check, once per item.
 */
package cn.com.cynoro.tool.utils;

import app.core.Intrinsics;
import app.core.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * rxjava Consumer 实现类
 */
public final class SigSuccessConsumer<T> implements Consumer<T> {
    public static final SigSuccessConsumer INSTANCE = new SigSuccessConsumer();

    @Override
    public final void accept(T it) {
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("", ""));
        SigParamManager.INSTANCE.recordSuccess();
    }
}
