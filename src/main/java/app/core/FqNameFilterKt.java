package app.core;

import java.util.Set;

public final class FqNameFilterKt {

    /**
     * Returns whether the class descriptor is a Kotlin class whose fully qualified name is in the filter's set.
     */
    public static final boolean isClassIn(@NotNull FqNameFilter fqNameFilter, @NotNull ClassDescriptor2 classDescriptor) {
        Checks.checkNotNullParameter(fqNameFilter, "<this>");
        Checks.checkNotNullParameter(classDescriptor, "classDescriptor");
        // Non-Kotlin classes always give false without consulting the filter.
        if (KotlinClassUtils.isKotlinClass(classDescriptor)) {
            Set fqNames = fqNameFilter.getFqNames();
            // The name compared is the class's fully qualified name.
            String name = DescriptorUtils.getFqNameSafe(classDescriptor).asString();
            if (CollectionUtils.contains(fqNames, name)) {
                return true;
            }
        }
        return false;
    }

}
