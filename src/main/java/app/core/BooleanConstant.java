/*
 * Wraps a boolean as a Kotlin compiler constant value; getType resolves its type by asking the
 * given module's built-ins for the Boolean type, checking both the module and the result for null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class BooleanConstant extends ConstantValue<Boolean> {
    public BooleanConstant(boolean value) {
        super(value);
    }

    @NonNull2
    @Override
    public SimpleType getType(@NonNull2 ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType annotatedType = module.getBuiltIns().getBooleanType();
        Intrinsics.checkNotNullExpressionValue(annotatedType, "getBooleanType(...)");
        return annotatedType;
    }
}
