/*
 * Describes a callable's parameter as both a variable and a parameter descriptor, with its index
 * and owner. The copy method makes a copy bound to another owner, name and index, and overridden
 * descriptors are typed as this same interface. Its default-value helper always returns false.
 */
package app.core;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ParameterInfo extends VariableDescriptor, ParameterDescriptor {
    boolean isOptional();

    int getIndex();

    @NonNull2
    ParameterInfo getOriginal();

    @NonNull2
    CallableDescriptor getOwner();

    @NonNull2
    ParameterInfo copy(@NonNull2 CallableDescriptor owner, @NonNull2 Name name, int index);

    @Override
    @NonNull2
    Collection<ParameterInfo> getOverriddenDescriptors();

    boolean isInlineRestricted();

    boolean isInlineExcluded();

    @Nullable2
    KotlinType getElementType();

    final class DefaultImpls {
        public static boolean defaultValue(@NonNull2 ParameterInfo parameter) {
            // Always answers false, whatever the parameter.
            return false;
        }
    }
}
