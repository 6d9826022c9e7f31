package cn.com.cynoro.ui.alexa.constants;

/**
 * The voice assistant an account link is made for; type is sent with the request for the authorization code.
 */
public enum ServiceChannelType {
    ALEXA(0),
    GOOGLE_HOME(1);

    private final int type;

    ServiceChannelType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
