/*
 * Protects TLS records with a MAC only. encodeRecord appends a MAC to the plaintext, and
 * decodeRecord checks the MAC and strips it, leaving the payload unencrypted. The second
 * constructor derives one MAC key per direction from a single key block. The first constructor
 * leaves both MACs null, so records pass through as copies.
 */
package app.core;

import java.io.IOException;

import org.spongycastle.crypto.tls.AlertDescription;
import org.spongycastle.crypto.tls.TlsFatalAlert;

public class TlsRecordCipher
    implements TlsCipherPair
{
	public TlsEndpointContext context;

	public RecordMac writeCipher;
    public RecordMac readCipher;

    public TlsRecordCipher(TlsEndpointContext context) {
        this.context = context;
        this.writeCipher = null;
        this.readCipher = null;
    }

    public TlsRecordCipher(TlsEndpointContext context, Digest2 clientWriteDigest,
                       Digest2 serverWriteDigest) throws IOException {
        // The != of the two null tests is true when exactly one digest is missing; both or neither
        // are accepted.
        if (clientWriteDigest == null != (serverWriteDigest == null)) {
            throw new TlsFatalAlert(AlertDescription.internal_error);
        }

    	this.context = context;

        RecordMac clientCipher = null;
        RecordMac serverCipher = null;

        if (clientWriteDigest != null) {
            // The key block holds exactly the two MAC keys, client first, each as long as its
            // digest output.
            int key_block_size = (clientWriteDigest.getDigestSize()
                    + serverWriteDigest.getDigestSize());

            byte[] key_block = TlsKeyUtils.calculateKeyBlock(context, key_block_size);

            int offset = 0;

            clientCipher = new RecordMac(context, clientWriteDigest, key_block, offset, clientWriteDigest.getDigestSize());
            offset += clientWriteDigest.getDigestSize();
            serverCipher = new RecordMac(context, serverWriteDigest, key_block, offset, serverWriteDigest.getDigestSize());
            offset += serverWriteDigest.getDigestSize();

            // Ensures that the two slices use up the whole key block.
            if (offset != key_block_size) {
                throw new TlsFatalAlert(AlertDescription.internal_error);
            }
        }

        // A server writes with the server key and reads with the client key, and a client does the
        // opposite, so both ends agree.
        if (context.isServer()) {
            this.writeCipher = serverCipher;
            this.readCipher = clientCipher;
        } else {
            this.writeCipher = clientCipher;
            this.readCipher = serverCipher;
        }
    }

    @Override
    public int getPlaintextLimit(int ciphertextLimit) {
    	int limit = ciphertextLimit;
    	if (writeCipher != null) {
    		// The MAC trailer takes room from each record, so less plaintext fits.
    		limit -= writeCipher.getSize();
    	}
    	return limit;
    }

    @Override
    public byte[] encodeRecord(long seqNo, short type, byte[] message, int offset, int len) throws IOException {
    	if (writeCipher == null) {
    		return ByteArrays.copyOfRange(message, offset, offset + len);
    	}

    	// The output is the plaintext followed by the MAC computed from seqNo, type and the
    	// plaintext.
    	byte[] ciphertext = writeCipher.calculateMac(seqNo, type, message, offset, len);
		byte[] output = new byte[len + ciphertext.length];
		System.arraycopy(message, offset, output, 0, len);
		System.arraycopy(ciphertext, 0, output, len, ciphertext.length);
		return output;
    }

    @Override
    public byte[] decodeRecord(long seqNo, short type, byte[] ciphertext, int offset, int len) throws IOException {
    	if (readCipher == null) {
    		return ByteArrays.copyOfRange(ciphertext, offset, offset + len);
    	}

		int macSize = readCipher.getSize();
		// A record shorter than a MAC cannot hold one and is rejected as decode_error.
		if (len < macSize) {
			throw new TlsFatalAlert(AlertDescription.decode_error);
		}

        len -= macSize;

        // For example, len 40 with a 20-byte MAC puts the payload at offset to offset+20 and the
        // received MAC at offset+20 to offset+40.
        int offset1 = offset + len;
        int offset2 = offset1 + macSize;
        byte[] receivedMac = ByteArrays.copyOfRange(ciphertext, offset1, offset2);

        byte[] decoded = readCipher.calculateMac(seqNo, type, ciphertext, offset, len);

        if (!ByteArrays.areEqual(receivedMac, decoded)) {
        	throw new TlsFatalAlert(AlertDescription.bad_record_mac);
        }

		return ByteArrays.copyOfRange(ciphertext, offset, offset1);
    }
}
