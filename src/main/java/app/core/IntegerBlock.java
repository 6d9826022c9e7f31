/*
 * Holds three big integers and a byte payload and moves them to and from streams in one fixed
 * order: first, second, payload, fourth. readFrom and writeTo follow that same order, with
 * BigIntegerCodec for the integers and TlsUtils for the payload bytes.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

public class IntegerBlock {

    public BigInteger firstInteger;
    public BigInteger secondInteger;
    public byte[] payload;
    public BigInteger fourthInteger;

    public IntegerBlock(
            BigInteger first,
            BigInteger second,
            byte[] payload,
            BigInteger fourth ) {
        this.firstInteger = first;
        this.secondInteger = second;
        this.payload = ByteArrays.copyOf( payload );
        this.fourthInteger = fourth;
    }

    /**
     * Reads fields in the order writeTo writes them. Any IOException from the stream propagates,
     * and no partial block is returned.
     */
    public static IntegerBlock readFrom( InputStream readStream ) throws IOException {
        BigInteger first = BigIntegerCodec.readInteger( readStream );
        BigInteger second = BigIntegerCodec.readInteger( readStream );
        byte[] readEncryptedArray = TlsUtils.readBytes( readStream );
        BigInteger fourth = BigIntegerCodec.readInteger( readStream );
        return new IntegerBlock( first, second, readEncryptedArray, fourth );
    }

    /**
     * The field order here must match readFrom, since reordering either side breaks parsing by the
     * other.
     */
    public void writeTo( OutputStream outputStream ) throws IOException {
        BigIntegerCodec.writeInteger( firstInteger, outputStream );
        BigIntegerCodec.writeInteger( secondInteger, outputStream );
        TlsUtils.writeBytes( payload, outputStream );
        BigIntegerCodec.writeInteger( fourthInteger, outputStream );
    }

    public BigInteger getSecondInteger() {
        return secondInteger;
    }

    public BigInteger getFourthInteger() {
        return fourthInteger;
    }

    public BigInteger getFirstInteger() {
        return firstInteger;
    }

    /**
     * Returns the stored array itself, so changes made by a caller alter this block and what
     * writeTo later sends.
     */
    public byte[] getPayload() {
        return payload;
    }

}
