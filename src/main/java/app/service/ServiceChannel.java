package app.service;

/**
 * The service channel sent with the app info: 2 for the overseas service environment, 1 otherwise.
 */
public enum ServiceChannel {
    SERVICE_CHANNEL_1(1),
    SERVICE_CHANNEL_2(2);

    private final int type;

    ServiceChannel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
