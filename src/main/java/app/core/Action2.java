/*
 * Declares an action with a priority, an optional key and an execute step that receives a list of
 * actions; ActionKeys.keyOf returns null for every action.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

@KotlinMetadata
public interface Action2 {
    int getPriority();

    @Nullable2
    String getKey();

    @NonNull2
    StrategyResult execute(@NonNull2 List<? extends Action2> results) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    final class ActionKeys {
        @Nullable2
        public static String keyOf(@NonNull2 Action2 action) {
            return null;
        }
    }
}
