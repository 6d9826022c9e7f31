/* Stand-in for the Matter controller SDK (chip.devicecontroller.model): one attribute value of a report, as a Java value and as JSON. */
package chip.devicecontroller.model;

import org.json.JSONObject;

public final class AttributeState {
    private final Object value;
    private final JSONObject json;

    public AttributeState(Object value, JSONObject json) {
        this.value = value;
        this.json = json;
    }

    public Object getValue() {
        return value;
    }

    public JSONObject getJson() {
        return json;
    }
}
