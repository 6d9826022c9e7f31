package app.core;

import java.io.OutputStream;

import org.apache.commons.codec.binary.BaseNCodec;

/** An output stream that encodes (or decodes) what is written with a codec: commons-codec's codec stream. */
public class BaseStreamWriter extends org.apache.commons.codec.binary.BaseNCodecOutputStream {
    public BaseStreamWriter(OutputStream out, BaseNCodec codec, boolean doEncode) {
        super(out, codec, doEncode);
    }
}
