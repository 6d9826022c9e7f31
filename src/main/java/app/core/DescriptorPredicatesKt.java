/*
 * Holds a single static test for whether a TypeModel counts as an inline class type.
 */
package app.core;

public final class DescriptorPredicatesKt {
	public static final boolean isInlineClassType(@NonNull2 TypeModel type) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		// Because && binds tighter than ||, an always-included type is true even when
		// TypeExclusions excludes it.
		return (TypeChecks.isBuiltinCandidate(type) || InlineTypeChecks.isInlineCandidate(type)) && !TypeExclusions.isExcluded(type) || TypeChecks.isAlwaysIncluded(type);
	}
}
