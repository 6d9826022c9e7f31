package app.core;

/** Turns a value into its JSON text. */
public final class ValueSerializer {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String serialize(Object value) {
            return GsonProvider.getGson().toJson(value);
        }
    }
}
