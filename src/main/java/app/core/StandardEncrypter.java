/*
 * Keeps a ZIP key state seeded from a password and builds a 12-byte header at construction.
 * decryptByte XORs a byte with the next key-stream byte and then feeds the input byte back into
 * the keys. Each result therefore depends on every byte processed before it. decrypt applies this
 * in place over a range. initKeys seeds the keys, draws the header through the stream, reseeds,
 * stamps two CRC bytes and passes the header through once more.
 */
package app.core;

import java.security.SecureRandom;
import java.util.Random;

import net.lingala.zip4j.exception.ZipException;

public class StandardEncrypter implements Decrypter {
	
	public byte[] header;

	public final ZipKeyState keyState = new ZipKeyState();

	public StandardEncrypter(char[] password, long crc, boolean requireAccurateDecryptionDigest) throws ZipException {
		initKeys(password, crc, requireAccurateDecryptionDigest);
	}
	
    @Override
	public int decrypt(byte[] buff, int start, int len) throws ZipException {
        // Only a negative length is rejected. A start or end outside buff surfaces as
        // ArrayIndexOutOfBoundsException from the loop.
        if (len < 0)
            throw new ZipException("invalid length specified to decrpyt data");   
        
        for (int i = start; i < (start + len); i++) {
        	buff[i] = decryptByte(buff[i]);
        }

        return len;
	}

	public byte decryptByte(byte data) {
		// The key-stream byte must be taken before updateKeys runs. Swapping these two lines would
		// change every output byte.
		byte temp = (byte) (data ^ (keyState.decryptByte() & 0xff));
		keyState.updateKeys(data);
		return temp;
	}

    @Override
    public int decrypt(byte[] buff) throws ZipException {
        return decrypt(buff, 0, buff.length);
    }

	public byte[] createHeader() {
		byte[] headerBytes = new byte[12];
		Random random = new SecureRandom();
		int n;
		
		// Each of the 12 bytes starts as a uniform value from 0 to 255 drawn from SecureRandom,
		// then passes through the key stream.
		for (int i = 0; i < 12; i++) {
			n = random.nextInt(256);
			headerBytes[i] =  decryptByte((byte)n);
		}
		
		return headerBytes;
	}

	public byte[] getHeader() {
    	return header;
    }	

	public final void initKeys(char[] password, long crc, boolean requireAccurateDecryptionDigest) throws ZipException {
        // A null or empty password throws before the key state is touched.
        if (password == null || password.length <= 0) {
            throw new ZipException("input password is null or empty, cannot initialize standard encrypter");
        }  
      
        keyState.initKeys(password, requireAccurateDecryptionDigest);
        header = createHeader();
        // Reseeding undoes the 12 key updates spent on creating the header, so the CRC-stamped
        // pass below starts from the password state.
        keyState.initKeys(password, requireAccurateDecryptionDigest);

        // For a crc of 0xA1B2C3D4, header[11] becomes 0xA1 and header[10] becomes 0xB2.
        header[11] = (byte) ((crc >>> 24) & 0xff);
        header[10] = (byte) ((crc >>> 16) & 0xff);
        // This rewrites header in place and advances the keys by 12 bytes. Later decrypt calls
        // continue from that state.
        decrypt(header);
	}	
}
