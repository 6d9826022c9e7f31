package app.core;

/** Tells the panel screen to show (no permission) or hide the tip about a permission. */
public final class RequestPermissionTipsEvent {
    private final String nameValue;
    private final String descText;
    private final boolean hasPermission;

    public RequestPermissionTipsEvent(String nameValue, String descText, boolean hasPermission) {
        this.nameValue = nameValue;
        this.descText = descText;
        this.hasPermission = hasPermission;
    }

    public String getNameValue() {
        return nameValue;
    }

    public String getDescText() {
        return descText;
    }

    public boolean getHasPermission() {
        return hasPermission;
    }
}
