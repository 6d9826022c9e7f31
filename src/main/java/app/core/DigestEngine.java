package app.core;

/** A message digest under the name DigestAdapter uses: the members are those of {@link Digest2}. */
public interface DigestEngine extends Digest2 {
}
