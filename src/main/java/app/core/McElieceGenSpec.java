package app.core;

/** The McEliece key generation spec (extension degree m, error correction t); the default is m 11, t 50. */
public class McElieceGenSpec extends org.spongycastle.pqc.jcajce.spec.McElieceKeyGenParameterSpec {

    public McElieceGenSpec() {
    }
}
