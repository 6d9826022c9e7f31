/*
 * Described element that exposes a possibly null Kotlin PrimitiveType.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface TypedElement  extends Described {

    @Nullable2 PrimitiveType getType();
}
