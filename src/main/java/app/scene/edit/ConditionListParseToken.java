/*
 * Type token whose getType() gives the List<Object> type that condition JSON is parsed into.
 */
package app.scene.edit;

import app.core.BaseHolder;

import java.util.List;

public final class ConditionListParseToken extends BaseHolder<List<Object>> {
    public ConditionListParseToken() {
        super();
    }
}
