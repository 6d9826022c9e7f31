package cn.com.cynoro.tool.constants;

/** The kinds of page a panel asks the app to open, by the type it sends. */
public enum OpenNativePage {
    NATIVE("native"),
    RN("rn"),
    UNIAPP("uniapp");

    private final String type;

    OpenNativePage(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
