package app.core;

/** The public or private key parameters of a signature scheme, with the length of the document they sign. */
public class x5b implements CipherParameters {
    public final boolean isPrivate;
    public final int docLength;

    public x5b(boolean isPrivate, int docLength) {
        this.isPrivate = isPrivate;
        this.docLength = docLength;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public int getDocLength() {
        return docLength;
    }
}
