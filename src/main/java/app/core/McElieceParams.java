package app.core;

/** McEliece parameters: the extension degree m of the field and the error correction capability t. */
public class McElieceParams extends org.spongycastle.pqc.crypto.mceliece.McElieceParameters {

    public McElieceParams(int m, int t) {
        super(m, t);
    }
}
