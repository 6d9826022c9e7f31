package app.core;

import org.spongycastle.crypto.StreamCipher;
import org.spongycastle.crypto.engines.ChaChaEngine;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/** XORs bytes with a pseudo-random stream: ChaCha with 12 rounds, keyed by a 32-byte seed and a zero nonce. */
public final class XorUtil {

    public static void xor(byte[] data, int off, int len, byte[] key, int keyOff) {
        StreamCipher cipher = new ChaChaEngine(12);
        cipher.init(true, new ParametersWithIV(new KeyParameter(key, keyOff, 32), new byte[8]));
        cipher.processBytes(data, off, len, data, off);
    }
}
