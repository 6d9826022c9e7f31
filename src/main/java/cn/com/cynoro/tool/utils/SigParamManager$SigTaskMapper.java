/*
 * Maps each Unit value to a new SingleSource from SigParamManager.INSTANCE.createSigTask. The
 * value itself is ignored, so every upstream emission starts a separate sig task.
 */
package cn.com.cynoro.tool.utils;

import kotlin.Unit;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class SigParamManager$SigTaskMapper<T, R> implements Function {
    public static final SigParamManager$SigTaskMapper INSTANCE = new SigParamManager$SigTaskMapper<>();

    @Override
    public Object apply(Object value) {
        return fallbackSource((Unit) value);
    }

    public final SingleSource<? extends Unit> fallbackSource(Unit value) {
        return SigParamManager.INSTANCE.createSigTask();
    }
}
