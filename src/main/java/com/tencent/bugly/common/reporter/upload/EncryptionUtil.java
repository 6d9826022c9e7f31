/*
 * Encrypts byte arrays with RSA-OAEP under one embedded public key. The first encryptData call
 * Base64-decodes the key text, parses it as an X.509 public key and keeps it in a static field,
 * and later calls on the shared instance reuse it.
 */
package com.tencent.bugly.common.reporter.upload;

import android.util.Base64;

import app.core.Intrinsics;
import app.core.NonNull;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class EncryptionUtil {
    public static final EncryptionUtil INSTANCE = new EncryptionUtil();
    /**
     * Null until the first encryptData call builds it; every later call reuses this key.
     */
    private static PublicKey publicKey;
    private static final String publicKeyText = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA68geFnp46/efYc9WoheJGk9CkL80BGx1ICZ2fmSb/z6ygAhgiNS9d/zjS2Xa1ZN1HIRoh31y2fYn5kTEmkVqyxvFyy/npNdhEbl8N56F10B6p7b8DdAD3Mt8kydC6aXi2aTU+TBQ6XDvfHPLaLPDzaFm0Szs2Dsg9y7F6fh70pOn5A+zfV+/RsSLkgRNV0KALfKPNXvqGMeKaWFNZRdHARIAy4nQ8lH8TxHC43nR0Vjb/bsU1pcifyeaDu6+i29wwvyl5ygfSVRCdHXFzT2a3IOdEoLsUODIACzN2iYEf+y6Mujy4BKARb6rw9Mdd3JUiMn6rIy2wfPqvif3TbBxnwIDAQAB";

    private EncryptionUtil() {
    }

    /**
     * Decodes the embedded Base64 text with default flags into X.509 SubjectPublicKeyInfo bytes
     * and has the RSA KeyFactory parse them; malformed text or a non-RSA key ends in an exception,
     * not a null.
     */
    private final PublicKey generatePublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] decode = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA68geFnp46/efYc9WoheJGk9CkL80BGx1ICZ2fmSb/z6ygAhgiNS9d/zjS2Xa1ZN1HIRoh31y2fYn5kTEmkVqyxvFyy/npNdhEbl8N56F10B6p7b8DdAD3Mt8kydC6aXi2aTU+TBQ6XDvfHPLaLPDzaFm0Szs2Dsg9y7F6fh70pOn5A+zfV+/RsSLkgRNV0KALfKPNXvqGMeKaWFNZRdHARIAy4nQ8lH8TxHC43nR0Vjb/bsU1pcifyeaDu6+i29wwvyl5ygfSVRCdHXFzT2a3IOdEoLsUODIACzN2iYEf+y6Mujy4BKARb6rw9Mdd3JUiMn6rIy2wfPqvif3TbBxnwIDAQAB", 0);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey generatePublic = keyFactory.generatePublic(x509EncodedKeySpec);
        Intrinsics.checkNotNullExpressionValue(generatePublic, "keyFactory.generatePublic(keySpec)");
        return generatePublic;
    }

    @NonNull
    public final byte[] encryptData(@NonNull byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(data, "data");
        if (publicKey == null) {
            publicKey = generatePublicKey();
        }
        // A new Cipher is made on each call; mode 1 is ENCRYPT_MODE, and the OAEP parameters use
        // SHA-256 for both the digest and MGF1 with an empty label, which the decrypting side must
        // match.
        Cipher instance = Cipher.getInstance("RSA/ECB/OAEPPadding");
        instance.init(1, publicKey, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        // Padding is randomized, so equal inputs give different ciphertexts, each as long as the
        // modulus; input may be at most the modulus length minus 66 bytes, e.g. 256 − 66 = 190
        // bytes for a 256-byte modulus, and longer data makes doFinal throw.
        byte[] doFinal = instance.doFinal(data);
        Intrinsics.checkNotNullExpressionValue(doFinal, "cipher.doFinal(data)");
        return doFinal;
    }
}
