/*
 * Wraps one nullable Boolean, so a caller can tell an unset flag (null) from an explicit false;
 * the setter overwrites it freely.
 */
package clze;

import core.Nullable;

public final class RedPoint {
    @Nullable
    private Boolean Message;

    public RedPoint(@Nullable Boolean message) {
        this.Message = message;
    }

    @Nullable
    public final Boolean getMessage() {
        return this.Message;
    }

    public final void setMessage(@Nullable Boolean message) {
        this.Message = message;
    }
}
