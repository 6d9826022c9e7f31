package app.core;

import org.spongycastle.crypto.tls.ExporterLabel;
import org.spongycastle.crypto.tls.SecurityParameters;
import org.spongycastle.crypto.tls.TlsUtils;

/** TLS key derivation. */
public final class TlsKeyUtils {
    private TlsKeyUtils() {
    }

    /** The key block: the PRF of the master secret over the server and client randoms. */
    public static byte[] calculateKeyBlock(TlsEndpointContext context, int size) {
        SecurityParameters parameters = context.getSecurityParameters();
        byte[] seed = org.spongycastle.util.Arrays.concatenate(parameters.getServerRandom(), parameters.getClientRandom());
        return TlsUtils.PRF(context, parameters.getMasterSecret(), ExporterLabel.key_expansion, seed, size);
    }
}
