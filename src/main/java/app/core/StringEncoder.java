/*
 * Adds a String-to-String encode method to the generic codec Encoder contract.
 */
package app.core;

import org.apache.commons.codec.Encoder;
import org.apache.commons.codec.EncoderException;

public interface StringEncoder extends Encoder {
  String encode(String source) throws EncoderException;
}
