package cn.com.cynoro.tool.constants;

/**
 * The region channel handed to the uni-app mini programs.
 */
public enum UniAppRegionChannel {
    DOMESTIC("domestic"),
    AWS("aws"),
    TEST("test");

    private final String type;

    UniAppRegionChannel(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
