/*
 * Static lookup from algorithm OID to key size in bits, filled once when the class loads.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.spongycastle.util.Integers;

public class KeySizeTable {
    public static Map keySizes;

    static {
        HashMap hashMap = new HashMap();
        keySizes = hashMap;
        hashMap.put(OidRegistry.nistAlgorithms, Integers.valueOf(192));
        keySizes.put(AesOids.aes128, Integers.valueOf(128));
        keySizes.put(AesOids.aes192, Integers.valueOf(192));
        keySizes.put(AesOids.aes256, Integers.valueOf(256));
        keySizes.put(OtherOids.key128, Integers.valueOf(128));
        keySizes.put(OtherOids.key192, Integers.valueOf(192));
        keySizes.put(OtherOids.key256, Integers.valueOf(256));
    }

    /**
     * Returns the mapped size, for example 256 for `AesOids.aes256`. Returns -1 when the OID is
     * unknown or null, since the `HashMap` lookup then gives null.
     */
    public static int getKeySize(Oid oid) {
        Integer n = (Integer) keySizes.get(oid);
        if (n != null) {
            return n;
        }
        return -1;
    }
}
