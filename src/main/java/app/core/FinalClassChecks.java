/*
 * Reports whether a Kotlin class descriptor is final in a way that excludes enums.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class FinalClassChecks {

    public static final boolean isEffectivelyFinal(@NonNull2 ClassDescriptor descriptor) {
        boolean effectivelyFinal;
        // True only for FINAL modality on a non-enum kind, so a final enum class yields false.
        if (descriptor.getModality() == Modality.FINAL && descriptor.getKind() != ClassKind.ENUM_CLASS) {
            effectivelyFinal = true;
        } else {
            effectivelyFinal = false;
        }

        return effectivelyFinal;
    }

}
