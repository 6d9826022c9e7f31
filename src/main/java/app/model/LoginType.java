package app.model;

/**
 * The third-party accounts a user can sign in with; type is the login type sent to the cloud.
 */
public enum LoginType {
    Wechat("wechat"),
    Google("google");

    private final String type;

    LoginType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
