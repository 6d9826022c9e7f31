package app.core;

import java.util.List;

public final class ListUtils {
    public static List singletonList(Object e) {
        return ListFactory.listOf(new Object[]{e});
    }
}
