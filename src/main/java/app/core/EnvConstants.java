package app.core;

/**
 * Name and keyword value of each service environment.
 */
public final class EnvConstants {
    public static final String NAME_DEFAULT = StringDecoder.decode("", "");
    public static final String NAME_ENV_B = StringDecoder.decode("", "");
    public static final String NAME_ENV_C = StringDecoder.decode("", "");
    public static final String NAME_ENV_D = StringDecoder.decode("", "");
    public static final String NAME_ENV_G = StringDecoder.decode("", "");
    public static final String VALUE_DEFAULT = StringDecoder.decode("", "");
    public static final String VALUE_ENV_B = StringDecoder.decode("", "");
    public static final String VALUE_ENV_C = StringDecoder.decode("", "");
    public static final String VALUE_ENV_D = StringDecoder.decode("", "");
    public static final String VALUE_ENV_G = StringDecoder.decode("", "");

    private EnvConstants() {
    }
}
