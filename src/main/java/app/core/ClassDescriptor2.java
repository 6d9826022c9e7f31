/*
 * Read-only view of a class declaration, extending TypedClassifier and DeclarationContainer. It
 * exposes the class kind, modality and visibility, flags such as inner, inline, value, data and
 * expect, its supertypes, type parameters, annotations, member scopes and constructors. Most
 * getters are marked NonNull2. Only getSuperClass, getValueRepresentation and getCompanionObject
 * are marked Nullable2, so callers must handle null from those three.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptor2 extends TypedClassifier, DeclarationContainer {
    @NonNull2
    Collection<ClassDescriptor2> getSubclasses();

    boolean isInner();

    @NonNull2
    DeclaredMemberScope getUnsubstitutedMemberScope();

    boolean isInline();

    /**
     * Returns the member scope with the given Substitution applied, unlike
     * getUnsubstitutedMemberScope, which gives the scope without any substitution.
     */
    @NonNull2
    DeclaredMemberScope substitute(@NonNull2 Substitution substitution);

    @NonNull2
    ReceiverParameter getThisAsReceiverParameter();

    @NonNull2
    List<ReceiverParameter> getDeclaredTypeParameters();

    @NonNull2
    ClassKind getKind();

    @Override
    @NonNull2
    Modality getModality();

    @Nullable2
    ClassDescriptor2 getSuperClass();

    boolean isValue();

    @NonNull2
    DeclaredMemberScope getUnsubstitutedInnerClassesScope();

    @Override
    @NonNull2
    List<Supertype> getSupertypes();

    @Override
    @NonNull2
    Visibility getVisibility();

    boolean isData();

    @Override
    @NonNull2
    Annotations getAnnotations();

    @Nullable2
    ValueRepresentation<AnnotatedType> getValueRepresentation();

    @NonNull2
    Collection<ClassConstructorDescriptor> getContributedDescriptors();

    /**
     * Returns a ClassDescriptor2 that is never null.
     */
    @NonNull2
    ClassDescriptor2 getOriginal();

    @NonNull2
    DeclaredMemberScope getStaticScope();

    @Override
    @NonNull2
    AnnotatedType getDefaultType();

    @Nullable2
    ClassConstructorDescriptor getCompanionObject();

    boolean isExpect();
}
