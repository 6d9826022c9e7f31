/*
 * Wraps one nullable Boolean that can be read and replaced, so a holder carries true, false or no
 * value.
 */
package gallavia;

import app.core.Nullable2;

public final class MessageHolder {

    @Nullable2
    private Boolean Message;

    public MessageHolder(@Nullable2 Boolean message) {
        Message = message;
    }

    @Nullable2
    public final Boolean getMessage() {
        return Message;
    }

    public final void setMessage(@Nullable2 Boolean bool) {
        Message = bool;
    }

}
