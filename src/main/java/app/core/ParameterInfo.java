package app.core;

import java.util.Collection;

public interface ParameterInfo extends DescriptorElement, DescriptorBase {
    boolean isOptional();

    int getIndex();

    @NonNull2
    ParameterInfo getOriginal();

    @NonNull2
    kotlin.reflect.jvm.internal.impl.descriptors.czlkfdo getOwner();

    @NonNull2
    ParameterInfo copy(@NonNull2 kotlin.reflect.jvm.internal.impl.descriptors.czlkfdo owner, @NonNull2 DeclName name, int index);

    @Override
    @NonNull2
    Collection<ParameterInfo> getOverridden();

    boolean isInlineRestricted();

    boolean isInlineExcluded();

    @Nullable2
    TypeInfo getElementType();

    final class DefaultImpls {
        public static boolean defaultValue(@NonNull2 ParameterInfo parameter) {
            return false;
        }
    }
}
