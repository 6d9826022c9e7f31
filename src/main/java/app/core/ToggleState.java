/*
 * A mutable set of five independent boolean flags with plain getters and setters. Setters store
 * values without checks or notification, so no flag affects another and call order does not
 * matter.
 */
package app.core;

public class ToggleState {
    /**
     * Enabled starts true; visible, pressed, selected and checked start false.
     */
    public boolean enabled = true, visible = false, pressed = false, selected = false, checked = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
