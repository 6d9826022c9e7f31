package cn.com.cynoro.tool.constants;

/**
 * The uni-app mini programs the app opens, by their app id.
 */
public enum UniAppId {
    UNI_583E2E8("__UNI__583E2E8");

    private final String appId;

    UniAppId(String appId) {
        this.appId = appId;
    }

    public final String getAppId() {
        return appId;
    }
}
