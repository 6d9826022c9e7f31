package app.device;

/** The view states a panel screen tells its panel, by their number. */
public enum ReactViewState {
    RNViewStateWillAppear(0),
    RNViewStateDidAppear(1),
    RNViewStateWillDisAppear(2),
    RNViewStateDidDisappear(3);

    private final int type;

    ReactViewState(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
