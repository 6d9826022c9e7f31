package app.core;

/** The Base64 codec a stream writer encodes with: commons-codec's Base64. */
public class Encoder extends org.apache.commons.codec.binary.Base64 {
    public Encoder(boolean urlSafe) {
        super(urlSafe);
    }

    public Encoder(int lineLength, byte[] lineSeparator) {
        super(lineLength, lineSeparator);
    }
}
