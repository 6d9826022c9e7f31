package app.core;

public final class StringProvider implements ValueFactory<String> {

    public static final class InstanceHolder {
        public static final StringProvider instance = new StringProvider();

        public static StringProvider getInstance() {
            return instance;
        }
    }

    public static StringProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideValue() {
        return Preconditions2.checkNotNull(StringModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideValue();
    }
}
