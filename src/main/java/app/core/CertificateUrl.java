package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import org.spongycastle.crypto.tls.TlsFatalAlert;

public class CertificateUrl {
    public short type;
    public Vector urlAndHashList;

    /**
     * @param type           a value accepted by {@link ModeFlags}.
     * @param urlAndHashList {@link Vector} of {@link UrlHashEntry}.
     */
    public CertificateUrl(short type, Vector urlAndHashList) {
        if (!ModeFlags.isValidMode(type)) {
            throw new IllegalArgumentException("'type' is not a valid CertChainType value");
        }
        if (urlAndHashList == null || urlAndHashList.isEmpty()) {
            throw new IllegalArgumentException("'urlAndHashList' must have length > 0");
        }

        this.type = type;
        this.urlAndHashList = urlAndHashList;
    }

    /**
     * @return the chain type, see {@link ModeFlags}
     */
    public short getType() {
        return type;
    }

    /**
     * @return {@link Vector} of {@link UrlHashEntry}
     */
    public Vector getUrlAndHashList() {
        return urlAndHashList;
    }

    public void encode(OutputStream output) throws IOException {

        TlsUtils.writeUint8(type, output);

        LengthPrefixedBuffer tmp = new LengthPrefixedBuffer();

        for (int i = 0; i < urlAndHashList.size(); ++i) {
            UrlHashEntry urlAndHash = (UrlHashEntry) urlAndHashList.elementAt(i);
            urlAndHash.encode(tmp);
        }

        tmp.writeWithHeader(output);
    }

    /**
     * Parse a {@link CertificateUrl} from an {@link InputStream}.
     *
     * @param context the {@link TlsConnectionContext} passed to each entry.
     * @param input   the {@link InputStream} to parse from.
     * @return a {@link CertificateUrl} object.
     * @throws IOException
     */
    public static CertificateUrl parse(TlsEndpointContext context, InputStream input) throws IOException {
        short type = TlsUtils.readUint8(input);
        if (!ModeFlags.isValidMode(type)) {
            throw new TlsFatalAlert((short) 50);
        }

        int c = TlsUtils.readUint16(input);
        if (c < 1) {
            throw new TlsFatalAlert((short) 50);
        }

        byte[] data = TlsUtils.readFully(c, input);
        ByteArrayInputStream buf = new ByteArrayInputStream(data);
        Vector urlAndHashList = new Vector();
        while (buf.available() > 0) {
            UrlHashEntry element = UrlHashEntry.parse(context, buf);
            urlAndHashList.addElement(element);
        }

        return new CertificateUrl(type, urlAndHashList);
    }


    /**
     * Buffer that reserves two bytes for a length prefix, filled in when written out.
     */
    public class LengthPrefixedBuffer extends ByteArrayOutputStream {

        public LengthPrefixedBuffer() throws IOException {
            TlsUtils.writeUint16(0, this);
        }

        public void writeWithHeader(OutputStream output) throws IOException {
            int length = count - 2;
            TlsUtils.checkUint16(length);
            TlsUtils.writeUint16(length, buf, 0);
            output.write(buf, 0, count);
            buf = null;
        }
    }

}
