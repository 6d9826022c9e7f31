/*
 * Singleton Action2 with fixed priority -1. Its execute ignores the given list and builds a new
 * DefaultStrategyResult on each call, from nulls and the number 2.
 */
package app.core;

import java.util.List;

@KotlinMetadata
public final class EmptyConfig implements Action2 {

    @NonNull2
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    @Override
    @Nullable2
    public String getKey() {
        return Action2.ActionKeys.keyOf(this);
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    @NonNull2
    public StrategyResult execute(@NonNull2 List<? extends Action2> context) {
        return new DefaultStrategyResult(null, null, 2, null);
    }
}
