package app.push;

/**
 * The msgType values of a push message that are shown to the user.
 */
public enum PushMessageType {
    Alert("alert"),
    Family("family"),
    Notification("notification");

    private final String type;

    PushMessageType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
