/*
 * Computes a file's MD5 digest as an uppercase hexadecimal string, reading the file in 1024-byte
 * chunks.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileHasher {
    public static String computeMd5(File file) {
        try {
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream input = new FileInputStream(file);
            try {
                int len;
                while ((len = input.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
            } finally {
                input.close();
            }
            // Signum 1 makes the digest read as non-negative. toString(16) drops leading zeros, so
            // a digest whose first byte is 0 yields fewer than 32 characters.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            return bigInt.toString(16).toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, such as a missing file, is printed and the method returns "".
        return "";
    }
}
