package app.core;

import java.util.HashMap;
import java.util.Map;

public class KeySizeTable {
    public static Map keySizes;

    static {
        HashMap hashMap = new HashMap();
        keySizes = hashMap;
        hashMap.put(OidRegistry.nistAlgorithms.getOid(), KeySizeValues.of(192));
        keySizes.put(AesOids.aes128, KeySizeValues.of(128));
        keySizes.put(AesOids.aes192, KeySizeValues.of(192));
        keySizes.put(AesOids.aes256, KeySizeValues.of(256));
        keySizes.put(OtherOids.key128, KeySizeValues.of(128));
        keySizes.put(OtherOids.key192, KeySizeValues.of(192));
        keySizes.put(OtherOids.key256, KeySizeValues.of(256));
    }

    public static int getKeySize(Oid oid) {
        Integer n = (Integer) keySizes.get(oid);
        if (n != null) {
            return n;
        }
        return -1;
    }
}
