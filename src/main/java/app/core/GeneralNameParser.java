package app.core;

import java.io.IOException;

import org.spongycastle.asn1.x500.X500Name;

/** A directory name (X.500 Name) read by the crypto library from its encoding. */
public final class GeneralNameParser {
    private GeneralNameParser() {
    }

    public static X500Name getInstance(ScopeProvider name) throws IOException {
        return X500Name.getInstance(name.toASN1Primitive().getEncoded());
    }
}
