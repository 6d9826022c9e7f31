/*
 * Abstract item ordered by its deprecation level, with a tie rule based on isHidden.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public abstract class DeprecatedItem implements Comparable<DeprecatedItem> {
	@NonNull2
	public abstract DeprecationLevelValue getLevel();

	public abstract boolean isHidden();

	@Override
	public int compareTo(@NonNull2 DeprecatedItem other) {
		Checks.checkParam(other, "other");
		int compareTo = getLevel().compareTo(other.getLevel());
		// On a level tie, returns 1 only when this item is visible and the other hidden; every
		// other tie yields 0.
		return (compareTo == 0 && !isHidden() && other.isHidden()) ? 1 : compareTo;
	}
}
