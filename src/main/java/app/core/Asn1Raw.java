package app.core;

import java.io.IOException;

/** A decoded value of a type no class here stands for: its tag and contents, written back as read. */
public class Asn1Raw extends Asn1Value {
    public final int tag;
    public final byte[] contents;

    public Asn1Raw(int tag, byte[] contents) {
        this.tag = tag;
        this.contents = contents;
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws IOException {
        out.writeEncoded(tag, contents);
    }

    @Override
    public int encodedLength() {
        return 1 + LengthCodec.getLengthSize(contents.length) + contents.length;
    }
}
