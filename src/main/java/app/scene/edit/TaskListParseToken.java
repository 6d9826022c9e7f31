/*
 * Type token whose getType() gives the List<Object> type that task JSON is parsed into.
 */
package app.scene.edit;

import app.core.BaseHolder;

import java.util.List;

public final class TaskListParseToken extends BaseHolder<List<Object>> {
    public TaskListParseToken() {
        super();
    }
}
