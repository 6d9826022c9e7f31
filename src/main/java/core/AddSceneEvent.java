package core;

/** Show the tab of a scene type on the smart page: code 1 one-click, 2 automatic. */
public final class AddSceneEvent {
    private final int code;

    public AddSceneEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
