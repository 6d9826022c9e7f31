package app.service;

/**
 * The service channel sent with the app info and the captcha page: 2 for the overseas service environment, 1 otherwise
 * (the captcha page takes 0 for the development environment).
 */
public enum ServiceChannel {
    SERVICE_CHANNEL_0(0),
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
