package app.core;

/**
 * Names of the app's own settings keys.
 */
public final class PrefKeys {
    public static final PrefKeys INSTANCE = new PrefKeys();

    private PrefKeys() {
    }

    /** Key of the flag that the user accepted the privacy policy. */
    public String getPrivacyKey() {
        return "privacy_agreed";
    }
}
