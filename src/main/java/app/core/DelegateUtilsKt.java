package app.core;

public final class DelegateUtilsKt {
    @SinceVersion(version = "1.1")
    @Nullable2
    public static final Object getDelegate(@NotNull2 Delegated<?, ?> delegated) {
        NullChecks.checkNotNullParameter(delegated, "<this>");
        return delegated.getDelegate(kotlin.reflect.jvm.internal.czlkfcatch.m.czlkfdo());
    }

    @SinceVersion(version = "1.1")
    @Nullable2
    public static final <D> Object getDelegateFor(@NotNull2 DelegatedWithParam<D, ?, ?> delegatedWithParam, D d) {
        NullChecks.checkNotNullParameter(delegatedWithParam, "<this>");
        return delegatedWithParam.getDelegate(d, kotlin.reflect.jvm.internal.czlkfcatch.m.czlkfdo());
    }
}
