/*
 * Holds a display name and a value constant for each of five environments. The private constructor
 * leaves the class a namespace.
 */
package app.core;

/**
 * Name and keyword value of each service environment.
 */
public final class EnvConstants {
    public static final String NAME_DEFAULT = "";
    public static final String NAME_ENV_B = "";
    public static final String NAME_ENV_C = "";
    public static final String NAME_ENV_D = "";
    public static final String NAME_ENV_G = "";
    public static final String VALUE_DEFAULT = "";
    public static final String VALUE_ENV_B = "";
    public static final String VALUE_ENV_C = "";
    public static final String VALUE_ENV_D = "";
    public static final String VALUE_ENV_G = "";

    /**
     * Never instantiated; callers only read the constants.
     */
    private EnvConstants() {
    }
}
