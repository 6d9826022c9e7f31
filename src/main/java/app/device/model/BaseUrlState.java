/*
 * Mutable holder for one flag saying whether something is the base URL, which can be read and
 * replaced later.
 */
package app.device.model;

public final class BaseUrlState {
    private boolean isBaseUrl;

    public BaseUrlState(boolean isBaseUrl) {
        this.isBaseUrl = isBaseUrl;
    }

    public final boolean isBaseUrl() {
        return this.isBaseUrl;
    }

    public final void setBaseUrl(boolean isBaseUrl) {
        this.isBaseUrl = isBaseUrl;
    }
}
