/*
 * Mutable holder for a single availability flag, set at construction and changeable through its
 * setter.
 */
package app.device.model;

public final class AvailableState {
    private boolean available;

    public AvailableState(boolean available) {
        this.available = available;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }
}
