/*
 * Identity function for RxJava operators that need a Function returning a CompletableSource. The
 * given Completable is returned as is, because Completable already implements CompletableSource.
 */
package cn.com.cynoro.tool.utils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

public final class SigParamManager$CompletableIdentityMapper<T, R> implements Function {
    public static final SigParamManager$CompletableIdentityMapper INSTANCE = new SigParamManager$CompletableIdentityMapper<>();

    @Override
    public Object apply(Object update) {
        // Any input that is not a Completable fails here with ClassCastException.
        return asCompletableSource((Completable) update);
    }

    public final CompletableSource asCompletableSource(Completable update) {
        return update;
    }
}
