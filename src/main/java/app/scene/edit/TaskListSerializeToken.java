/*
 * Type token whose getType() keys the DataTypeAdapter registration when task lists are saved.
 */
package app.scene.edit;

import app.core.BaseHolder;

import java.util.List;

public final class TaskListSerializeToken extends BaseHolder<List<Object>> {
    public TaskListSerializeToken() {
        super();
    }
}
