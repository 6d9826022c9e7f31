package core;

/**
 * An event on the app's bus carrying only its type code.
 */
public final class BusEvent {
    private final int type;

    public BusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
