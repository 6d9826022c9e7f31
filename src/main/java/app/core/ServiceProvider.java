package app.core;

/**
 * Singleton ValueSupplier whose invoke reads ConfigHolder.INSTANCE's config anew on each call.
 */
public class ServiceProvider implements ValueSupplier {
    public static final ServiceProvider INSTANCE = new ServiceProvider();


    @Override
    public Object invoke() {
        return ConfigHolder.INSTANCE.getConfig();
    }

}
