/*
 * Links the signal Single in withSigParams to SigParamManager.ensureParams and discards the Unit
 * it receives, so the signature parameters are obtained before any upstream request is subscribed.
 */
package cn.com.cynoro.tool.utils;

import app.core.Intrinsics;
import app.core.StringDecoder;
import app.core.Unit;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * rxjava Function 实现类
 */
public final class SigFetchFunction<T, R> implements Function<Unit, SingleSource<? extends Unit>> {
    public static final SigFetchFunction INSTANCE = new SigFetchFunction();

    @Override
    public SingleSource<? extends Unit> apply(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, StringDecoder.decode("", ""));
        return loadParams(unit);
    }

    public final SingleSource<? extends Unit> loadParams(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, StringDecoder.decode("", ""));
        // Each call returns a new ensureParams Single. If it errors, the upstream request is
        // skipped and the error goes straight to retry handling.
        return SigParamManager.INSTANCE.ensureParams();
    }
}
