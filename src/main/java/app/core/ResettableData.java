/*
 * Holds a nullable name, count and JSON extras behind plain getters and setters; reset sets all
 * three back to null, the same state a new instance starts in, so one object can be reused.
 */
package app.core;

import org.json.JSONObject;

public final class ResettableData implements Resettable {

    @Nullable2
    public final JSONObject getExtras() {
        return this.extras;
    }

    @Nullable2
    public final String getName() {
        return this.name;
    }

    @Nullable2
    public final Integer getCount() {
        return this.count;
    }

    public final void setExtras(@Nullable2 JSONObject extras) {
        this.extras = extras;
    }

    public final void setCount(@Nullable2 Integer count) {
        this.count = count;
    }

    public final void setName(@Nullable2 String name) {
        this.name = name;
    }

    @Nullable2
    public String name;
    @Nullable2
    public Integer count;
    @Nullable2
    public JSONObject extras;

    /**
     * Clears every field, so any field added later must be cleared here too for reuse to start
     * clean.
     */
    @Override
    public void reset() {
        this.name = null;
        this.count = null;
        this.extras = null;
    }
}
