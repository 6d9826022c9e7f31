/*
 * Supplies default server-side TLS handshake behaviour on top of AbstractPeer, and records state
 * from handshake setters for later calls to read. setNegotiatedVersion stores the version read by
 * getCipher and writeExtensions. setCredentials stores the credentials that buildExtensions and
 * getCipher dereference. setCompressionMethod stores the choice that getCompression checks. Each
 * setter must therefore run before the methods that read its value. Failures are raised as
 * TlsFatalAlert carrying a TLS alert description code.
 */
package app.core;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.spongycastle.crypto.tls.TlsFatalAlert;

public abstract class BaseTlsPeer extends AbstractPeer implements TlsServerRole {
    public ServerContextFactory peerFactory;
    public int negotiatedVersion;
    public TlsCredentials credentials;
    public short[] pointFormats;
    public short compressionMethod;
    public Vector clientExtensions;
    public int[] extensionIds;
    public short[] signatureAlgorithms;

    public BaseTlsPeer() {
        this(new SecureRandomSource());
    }

    public BaseTlsPeer(ServerContextFactory peerFactory) {
        this.peerFactory = peerFactory;
    }

    @Override
    public void checkProtocol(ProtocolEnum certificateTypes) throws IOException {
        if (!getDefaultCertType().accepts(certificateTypes)) {
            // Code 70 is the protocol_version alert; the check uses getDefaultCertType, which
            // returns MINIMUM, not getDefaultCertificateType.
            throw new TlsFatalAlert((short) 70);
        }
    }

    @Override
    public void setCredentials(TlsCredentials credentials) {
        this.credentials = credentials;
    }

    public ProtocolEnum getDefaultCertType() {
        return ProtocolEnum.MINIMUM;
    }

    @Override
    public boolean allowsFallback() {
        return false;
    }

    @Override
    public Vector getServerExtensions() throws IOException {
        return null;
    }

    @Override
    public ProtocolEnum getPreferredProtocol() {
        // Delegates to getDefaultCertificateType, which returns PREFERRED; this differs from
        // getDefaultCertType, which checkProtocol uses.
        return getDefaultCertificateType();
    }

    @Override
    public void setNegotiatedVersion(int selectedVersion) {
        this.negotiatedVersion = selectedVersion;
    }

    @Override
    public ProtocolEnum getDefaultCertificateType() {
        return ProtocolEnum.PREFERRED;
    }

    @Override
    public short[] getCompressionMethods() {
        // Offers only method 0, the null compression method, which is also the only value
        // getCompression accepts.
        return new short[]{0};
    }

    public boolean processExtensionData(Integer extensionType, byte[] extensionData) throws IOException {
        int extensionTypeValue = extensionType.intValue();
        // Only extension type 10 is handled here; its data is validated
        if (extensionTypeValue == 10) {
            TlsExtensions.checkExtensionData(extensionData);
            return true;
        }

        // Returning false makes writeExtension raise illegal_parameter for this extension when it
        // is present.
        return false;
    }

    @Override
    public CompressionCodec getCompression() throws IOException {
        if (compressionMethod != 0) {
            // A nonzero method, which getCompressionMethods never offers, ends the handshake with
            // internal_error (80).
            throw new TlsFatalAlert((short) 80);
        }

        return new EmptyBody();
    }

    @Override
    public void setCompressionMethod(short compressionMethod) {
        this.compressionMethod = compressionMethod;
    }

    public void writeExtension(Hashtable buf, Integer extensionType) throws IOException {
        byte[] extensionData = TlsUtils.getExtensionData(buf, extensionType);
        // Extensions with no data in the table are skipped; present ones must be accepted by
        // processExtensionData, or illegal_parameter (47) is raised.
        if (extensionData != null && !processExtensionData(extensionType, extensionData)) {
            throw new TlsFatalAlert((short) 47);
        }
    }

    @Override
    public void checkServerExtensions(Vector serverExtensions) throws IOException {
        if (serverExtensions != null) {
            // Only null passes, matching getServerExtensions returning null; even an empty vector
            // raises unexpected_message (10).
            throw new TlsFatalAlert((short) 10);
        }
    }

    @Override
    public ImageSource getKeyExchange() {
        return null;
    }

    @Override
    public TlsCipher getCipher() throws IOException {
        // Both algorithms come from negotiatedVersion, so setNegotiatedVersion must run first; the
        // factory then builds the cipher from the stored credentials.
        int encryptionAlgorithm = TlsUtils.getEncryptionAlgorithm(negotiatedVersion);
        int macAlgorithm = TlsUtils.getMacAlgorithm(negotiatedVersion);
        return peerFactory.createCipher(credentials, encryptionAlgorithm, macAlgorithm);
    }

    @Override
    public void processServerHello(byte[] supportedVersions) {
    }

    @Override
    public void writeExtensions(Hashtable buf) throws IOException {
        if (buf != null) {
            writeExtension(buf, TlsUtils.CLIENT_EXTENSIONS_TYPE);
            writeExtension(buf, TlsExtensions.EXTENSION_IDS);
            // For some versions the point formats are read into pointFormats; otherwise they go
            // through writeExtension, which raises an alert if processExtensionData rejects them.
            if (TlsExtensions.usesPointFormats(negotiatedVersion)) {
                pointFormats = TlsExtensions.getPointFormats(buf);
            } else {
                writeExtension(buf, TlsExtensions.POINT_FORMATS);
            }
            writeExtension(buf, ExtensionsWriter.EXTENSION_KEY);
        }
    }

    @Override
    public void processAlert(AlertHandler alert) throws IOException {
    }

    @Override
    public Hashtable buildExtensions() throws IOException {
        Hashtable result = null;
        // Credentials must already be set, or this line dereferences null.
        if (TlsUtils.isVersionSupported(credentials.getVersion())) {
            clientExtensions = TlsUtils.defaultExtensionList();
            result = ExtensionsWriter.ensureTable(null);
            TlsUtils.addExtensionList(result, clientExtensions);
        }

        // This block reuses result if the first block built it, so both sets of entries end up in
        // one table; if neither condition holds, the method returns null.
        if (TlsExtensions.needsExtensionIds(getSupportedSuites())) {
            extensionIds = new int[]{23, 24};
            signatureAlgorithms = new short[]{0, 1, 2};
            result = ExtensionsWriter.ensureTable(result);
            TlsExtensions.addExtensionIds(result, extensionIds);
            TlsExtensions.addSignatureAlgorithms(result, signatureAlgorithms);
        }

        return result;
    }

}
