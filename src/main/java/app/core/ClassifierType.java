/*
 * Immutable record of a classifier, its type arguments and an optional outer type. outerType links
 * nested types into a chain that ends at null.
 */
package app.core;

import java.util.List;

public final class ClassifierType {
    @NotNull
    public final ClassifierDescriptor classifierDescriptor;
    @NotNull
    public final List<TypeArgument> arguments;
    @Nullable2
    public final ClassifierType outerType;

    public ClassifierType(@NotNull ClassifierDescriptor classifierDescriptor, @NotNull List<? extends TypeArgument> arguments, @Nullable2 ClassifierType outerType) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.classifierDescriptor = classifierDescriptor;
        // Stores the caller's list itself, without copying it; the unchecked cast only widens the
        // wildcard element type to the field's type.
        this.arguments = (List<TypeArgument>) arguments;
        this.outerType = outerType;
    }

    @NotNull
    public final List<TypeArgument> getArguments() {
        return this.arguments;
    }

    @Nullable2
    public final ClassifierType getOuterType() {
        return this.outerType;
    }

    @NotNull
    public final ClassifierDescriptor getClassifierDescriptor() {
        return this.classifierDescriptor;
    }
}
