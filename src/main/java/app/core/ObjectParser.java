package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Reads the contents of one tagged object (the crypto library's stream parser keeps its tagged and implicit reads
 * package-private): each read hands the contents, under the tag it names, to the app's DER decoder.
 */
public final class ObjectParser {
    public final byte[] contents;
    public Asn1Sequence objects;
    public int next;

    public ObjectParser(byte[] contents) {
        this.contents = contents;
    }

    /** The tagged object: implicit octets when primitive, else explicit over one object or implicit over several. */
    public PrimitiveValue loadPrimitive(boolean constructed, int tag) throws IOException {
        return decode((constructed ? 0xA0 : 0x80) | tag);
    }

    /** The next object the contents hold, or null after the last. */
    public ScopeProvider parseNested() throws IOException {
        if (objects == null) {
            objects = (Asn1Sequence) decode(0x30);
        }
        return next < objects.size() ? objects.getObjectAt(next++) : null;
    }

    /** The contents read as an implicitly tagged sequence, set or octet string. */
    public ScopeProvider parseElement(boolean constructed, int tag) throws IOException {
        if (tag == 0x04 || constructed && (tag == 0x10 || tag == 0x11)) {
            return decode((constructed ? 0x20 : 0) | tag);
        }
        if (tag == 0x10 || tag == 0x11) {
            throw new IOException("sequences and sets must use constructed encoding (see X.690 8.9.1/8.11.1)");
        }
        throw new IOException("implicit tagging not implemented");
    }

    /** The contents decoded under the given one-octet tag. */
    public PrimitiveValue decode(int tag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new AsnOutputStream(bytes).writeEncoded(tag, contents);
        return Asn1Decoder.decode(bytes.toByteArray());
    }
}
