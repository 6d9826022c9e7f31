/*
 * Provider contract that adds a non-null Settings getter to BaseProvider.
 */
package app.core;

public interface ConfigProvider extends BaseProvider {
    @NonNull
    Settings getSettings();
}
