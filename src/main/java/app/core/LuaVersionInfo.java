package app.core;

/** The latest control script of a product: where it is downloaded from. */
public final class LuaVersionInfo {
    @Nullable2
    private String url;

    @Nullable2
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "LuaVersionInfo(url=" + url + ")";
    }
}
