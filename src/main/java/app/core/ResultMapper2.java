/*
 * Stateless shared Mapper that casts each argument to Envelope and returns EnvelopeCodec.encode's
 * result.
 */
package app.core;

public class ResultMapper2 implements Mapper {
  public static final ResultMapper2 INSTANCE = new ResultMapper2();

  @Override
  public Object invoke(Object o) {
    return EnvelopeCodec.encode((Envelope) o);
  }
}
