/*
 * Holds an immutable task option: an int res and an int id with a required name and an optional
 * value. The constructor takes res before id, the reverse of the field order, so a caller that
 * swaps the two ints silently stores wrong values. taskName is checked for null before any field
 * is set.
 */
package cn.com.cynoro.arouter.bean;

import app.core.Checks;
import app.core.DefaultConstructorMarker;
import app.core.NotNull;
import app.core.Nullable;

public final class TasksBean {
    private final int id;
    private final int res;
    @NotNull
    private final String taskName;
    @Nullable
    private final Integer taskValue;

    public TasksBean(int res, int id, @NotNull String taskName, @Nullable Integer taskValue) {
        Checks.checkNotNullParameter(taskName, "taskName");
        this.res = res;
        this.id = id;
        this.taskName = taskName;
        this.taskValue = taskValue;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TasksBean(int res, int id, String taskName, Integer taskValue, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is tested, and it nulls taskValue. res, id and taskName always pass through,
        // so taskName must still be non-null to pass the check.
        this(res, id, taskName, (mask & 8) != 0 ? null : taskValue);
    }

    public final int getId() {
        return this.id;
    }

    public final int getRes() {
        return this.res;
    }

    @NotNull
    public final String getTaskName() {
        return this.taskName;
    }

    @Nullable
    public final Integer getTaskValue() {
        return this.taskValue;
    }
}
