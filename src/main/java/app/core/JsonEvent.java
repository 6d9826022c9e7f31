/*
 * Wraps one JSONObject; toJson returns that same instance, not a copy.
 */
package app.core;

import org.json.JSONObject;

/**
 * Carries a JSON call.
 */
public final class JsonEvent {
    public final JSONObject json;

    public JsonEvent(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
