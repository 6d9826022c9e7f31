/*
 * Maps an algorithm name to a new digest instance, matching one of five exact, case-sensitive SHA
 * names. Any other name throws IllegalArgumentException, and a null name throws
 * NullPointerException at the first equals.
 */
package app.core;

public class DigestFactory {
    public static Digest2 create(String str) {
        if (str.equals("SHA-1")) {
            return new Sha1Digest();
        }
        if (str.equals("SHA-224")) {
            return new Sha224Digest();
        }
        if (str.equals("SHA-256")) {
            return new Sha256Digest();
        }
        if (str.equals("SHA-384")) {
            return new Sha384Digest();
        }
        if (str.equals("SHA-512")) {
            return new Sha512Digest();
        }
        throw new IllegalArgumentException("unrecognised digest algorithm: " + str);
    }
}
