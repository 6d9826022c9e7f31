package app.core;

/**
 * The login type sent with a password login or a registration with a password.
 */
public final class LoginMethod {
    public static final String PASSWORD = "password";

    private LoginMethod() {
    }
}
