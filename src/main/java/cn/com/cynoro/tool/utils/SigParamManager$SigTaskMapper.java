package cn.com.cynoro.tool.utils;

import app.core.gyd;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class SigParamManager$SigTaskMapper<T, R> implements Function {
    public static final SigParamManager$SigTaskMapper INSTANCE = new SigParamManager$SigTaskMapper<>();

    @Override
    public Object apply(Object value) {
        return fallbackSource((gyd) value);
    }

    public final SingleSource<? extends gyd> fallbackSource(gyd value) {
        return SigParamManager.INSTANCE.createSigTask();
    }
}
