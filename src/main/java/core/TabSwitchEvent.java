package core;

/** Show a tab of the smart page: 2 the automatic one, else the one-click one. */
public final class TabSwitchEvent {
    private final int tabIndex;

    public TabSwitchEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
