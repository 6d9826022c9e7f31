package app.core;

/** Signs a panel's string with a timestamp: the MD5 of both, as the app's other request signatures are made. */
public final class EncryptHelper {
    private EncryptHelper() {
    }

    public static String encrypt(String text, String timestamp) {
        return Md5Utils.md5Encode(text + timestamp);
    }
}
