/*
 * Writes BER headers that use the indefinite length form, and can replace an element's own tag
 * with a context-specific tag. writeTag chooses the header bytes from the tagged, explicit and
 * tagNumber fields that the constructor sets. Each header is a tag octet followed by 0x80.
 * writeEndOfContents writes one pair of zero octets, plus a second pair when an explicit tag added
 * an outer header. Each writeTag call therefore needs a matching writeEndOfContents call after the
 * element's contents.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public class BerTaggedOutputStream extends OutputStreamHolder {
    public boolean explicit;
    public boolean tagged;
    public int tagNumber;

    public BerTaggedOutputStream(OutputStream stream) {
        super(stream);
        this.tagged = false;
    }

    public BerTaggedOutputStream(OutputStream stream, int tagNumber, boolean explicit) {
        super(stream);
        this.tagged = true;
        this.explicit = explicit;
        this.tagNumber = tagNumber;
    }

    // Writes the tag byte followed by the indefinite-length marker.
    public final void writeTagByte(int tag) throws IOException {
        this.output.write(tag);
        this.output.write(128);
    }

    @Override
    public OutputStream getOutputStream() {
        return this.output;
    }

    public void writeEndOfContents() throws IOException {
        this.output.write(0);
        this.output.write(0);
        // An explicit tag opened two indefinite-length headers, so two end-of-contents pairs are
        // needed to close both.
        if (this.tagged && this.explicit) {
            this.output.write(0);
            this.output.write(0);
            return;
        }
    }

    public void writeTag(int tag) throws IOException {
        if (this.tagged) {
            int number = this.tagNumber;
            // OR with 128 (0x80) sets the context-specific class bits, and 160 (0xA0) also sets
            // the constructed bit; for example, tagNumber 2 gives 0x82 or 0xA2.
            int implicitTag = number | 128;
            // The explicit form wraps the element: an outer constructed context header, then the
            // element's own tag.
            if (this.explicit) {
                this.writeTagByte(number | 160);
                this.writeTagByte(tag);
                return;
            }

            // Bit 32 is the constructed flag, so a constructed inner type stays constructed under
            // the implicit tag.
            if ((tag & 32) != 0) {
                this.writeTagByte(number | 160);
                return;
            }

            this.writeTagByte(implicitTag);
            return;
        }

        this.writeTagByte(tag);
    }
}
