/*
 * Turns a fixed upstream Observable into an RxJava Function that ignores its Unit input, so a
 * concatMap over a signal stream subscribes the stored source once for each signal.
 */
package cn.com.cynoro.tool.utils;

import app.core.Intrinsics;
import app.core.StringDecoder;
import app.core.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * rxjava Function 实现类
 */
public final class ResumeSourceFunction<T, R> implements Function<Unit, ObservableSource<? extends T>> {
    public final Observable<T> source;

    public ResumeSourceFunction(Observable<T> observable) {
        this.source = observable;
    }

    @Override
    public ObservableSource<? extends T> apply(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, StringDecoder.decode("", ""));
        ObservableSource<? extends T> resumed = resumeSource(unit);
        return resumed;
    }

    /**
     * The Unit carries no data, and every call returns the same source instance, so each signal
     * subscribes it again from the start.
     */
    public final ObservableSource<? extends T> resumeSource(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, StringDecoder.decode("", ""));
        Observable<T> observable = source;
        return observable;
    }
}
