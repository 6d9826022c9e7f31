/*
 * Type token whose getType() keys the DataTypeAdapter registration when condition lists are saved.
 */
package app.scene.edit;

import app.core.BaseHolder;

import java.util.List;

public final class ConditionListSerializeToken extends BaseHolder<List<Object>> {
    public ConditionListSerializeToken() {
        super();
    }
}
