/*
 * Static helpers that reject a null property argument and then return the delegate object of a
 * Kotlin property through kotlin-reflect's KProperties.
 */
package app.core;

import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;
import kotlin.reflect.full.KProperties;

public final class DelegateUtilsKt {
    @SinceVersion(version = "1.1")
    @Nullable2
    public static final Object getDelegate(@NotNull2 KProperty1<?, ?> delegated) {
        NullChecks.checkNotNullParameter(delegated, "<this>");
        return KProperties.getExtensionDelegate(delegated);
    }

    @SinceVersion(version = "1.1")
    @Nullable2
    public static final <D> Object getDelegateFor(@NotNull2 KProperty2<D, ?, ?> delegatedWithParam, D d) {
        NullChecks.checkNotNullParameter(delegatedWithParam, "<this>");
        // d is passed as the receiver used to look up the delegate. The result may be null, as the
        // annotation marks.
        return KProperties.getExtensionDelegate(delegatedWithParam, d);
    }
}
