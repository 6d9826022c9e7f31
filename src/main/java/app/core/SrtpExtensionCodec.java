/*
 * Encodes and decodes UseSrtpData as TLS extension bytes, and stores or reads them in a Hashtable
 * of extensions under EXTENSION_TYPE. The wire form is a profile list with a two-byte length
 * counted in bytes, each profile taking two bytes, followed by an MKI with a one-byte length
 * prefix.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import org.spongycastle.crypto.tls.TlsFatalAlert;

import org.spongycastle.crypto.tls.TlsUtils;
import org.spongycastle.util.Integers;
import app.core.TlsMessageChecks;

public class SrtpExtensionCodec {
    public static final Integer EXTENSION_TYPE = Integers.valueOf(14);

    public static void addUseSrtp(Hashtable hashtable, UseSrtpData useSrtpData) throws IOException {
        // Encoding happens before put, so a null argument throws before the table is changed.
        hashtable.put(EXTENSION_TYPE, encodeUseSrtp(useSrtpData));
    }

    public static UseSrtpData getUseSrtp(Hashtable hashtable) throws IOException {
        byte[] extensionData = TlsUtils.getExtensionData(hashtable, EXTENSION_TYPE);
        if (extensionData == null) {
            // When no data is stored under the type, the extension is absent and callers get null,
            // not an exception.
            return null;
        }
        return decodeUseSrtp(extensionData);
    }

    public static byte[] encodeUseSrtp(UseSrtpData useSrtpData) throws IOException {
        if (useSrtpData != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Example: profiles {1, 2} with an empty MKI encode as 00 04 00 01 00 02 00, seven
            // bytes in all.
            TlsUtils.writeUint16ArrayWithUint16Length(useSrtpData.protectionProfiles(), byteArrayOutputStream);
            TlsUtils.writeOpaque8(useSrtpData.mki(), byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        }
        throw new IllegalArgumentException("'useSRTPData' cannot be null");
    }

    public static UseSrtpData decodeUseSrtp(byte[] bArr) throws IOException {
        if (bArr != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            int readUint16 = TlsUtils.readUint16(byteArrayInputStream);
            // The profile list length must be a non-zero even byte count.
            if (readUint16 < 2 || (readUint16 & 1) != 0) {
                // Fatal alert 50 rejects a zero or odd length before any profile is read.
                throw new TlsFatalAlert((short) 50);
            }
            // A length of 4 gives two profiles; the check above makes the division exact.
            int[] readUint16Array = TlsUtils.readUint16Array(readUint16 / 2, byteArrayInputStream);
            byte[] readOpaque8 = TlsUtils.readOpaque8(byteArrayInputStream);
            // Whatever remains in the stream after the MKI goes to TlsMessageChecks.assertEmpty
            // before the result is built.
            TlsMessageChecks.assertEmpty(byteArrayInputStream);
            return new UseSrtpData(readUint16Array, readOpaque8);
        }
        throw new IllegalArgumentException("'extensionData' cannot be null");
    }
}
