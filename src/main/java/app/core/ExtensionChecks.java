package app.core;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;

public final class ExtensionChecks {
    public static final boolean hasConfigNode(@NotNull KotlinType $this$hasConfigNode) {
        Intrinsics.checkNotNullParameter($this$hasConfigNode, "<this>");
        UnwrappedType config = $this$hasConfigNode.unwrap();
        // Only one FlexibleType level is unwrapped, so a wrapper inside a wrapper gives false. A
        // null config also gives false, because instanceof is false for null.
        return (config instanceof ErrorType) || ((config instanceof FlexibleType) && (((FlexibleType) config).getDelegate() instanceof ErrorType));
    }

    public static final boolean isHelperMatch(@NotNull KotlinType $this$isHelperMatch) {
        Intrinsics.checkNotNullParameter($this$isHelperMatch, "<this>");
        // The answer depends entirely on TypeUtils.isNullableType for this receiver.
        return TypeUtils.isNullableType($this$isHelperMatch);
    }
}
