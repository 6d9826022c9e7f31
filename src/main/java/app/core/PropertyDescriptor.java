/*
 * Describes a property as a callable member with accessors. It redeclares getOriginal and
 * getOverriddenDescriptors with this property type, offers type substitution, exposes a nullable
 * getter, setter, backing field and extension receiver, and gives a non-null list of context
 * receivers.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptorWithAccessors;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * Descriptor of a property.
 */
public interface PropertyDescriptor extends CallableMemberDescriptor, VariableDescriptorWithAccessors {

    @NonNull
    PropertyDescriptor getOriginal();

    @NonNull
    @Override
    Collection<? extends PropertyDescriptor> getOverriddenDescriptors();

    @Nullable
    ReceiverParameterDescriptor getBackingField();

    @Nullable
    ReceiverParameterDescriptor getExtensionReceiver();

    @NonNull
    List<ReceiverParameterDescriptor> getContextReceivers();

    PropertyDescriptor substitute(@NonNull TypeSubstitutor substitution);

    @Nullable
    PropertyGetterDescriptor getGetter();

    @Nullable
    PropertySetterDescriptor getSetter();

}
