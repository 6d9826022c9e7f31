/*
 * Pairs the request flag given to BaseHolder with a PickerConfig that the constructor sets and
 * getConfig returns.
 */
package app.core;

public class ConfigHolder extends BaseHolder{

    public final PickerConfig config;

    public ConfigHolder(boolean request, PickerConfig config) {
        super(request);
        this.config = config;
    }

    public PickerConfig getConfig() {
        return config;
    }
}
