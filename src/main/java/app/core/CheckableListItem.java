package app.core;

/**
 * One row of a checkable list: the text shown, the value it stands for and whether it is checked.
 */
public final class CheckableListItem {
    private final String name;
    private final int value;
    private Boolean checked;

    public CheckableListItem(String name, int value, Boolean checked) {
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public Boolean getChecked() {
        return checked;
    }

    public Boolean isChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
