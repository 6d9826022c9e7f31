/*
 * Immutable cache settings built through a generated builder: five values (max size, max pending
 * requests, max entries, max age and buffer size) are set on a Builder and frozen by build().
 * DEFAULT is assembled from the public default constants, and toBuilder() starts a new builder
 * pre-filled with every current value, so one setting can be changed without restating the rest.
 */
package app.core;

@ValueClass
public abstract class CacheConfig {

  public static final int defaultMaxPendingRequests = 200;
  public static final int defaultMaxEntries = 10_000;
  public static final long defaultMaxAge = 604_800_000;
  /**
   * Evaluates to 10,485,760; the int product fits in an int and is widened to long.
   */
  public static final long defaultMaxSize = 10 * 1024 * 1024;
  /**
   * 4096 * 20 gives 81,920.
   */
  public static final int defaultBufferSize = 4096 * 20;

  public static final CacheConfig DEFAULT =
      newBuilder()
          .setMaxSize(defaultMaxSize)
          .setMaxPendingRequests(defaultMaxPendingRequests)
          .setMaxEntries(defaultMaxEntries)
          .setMaxAge(defaultMaxAge)
          .setBufferSize(defaultBufferSize)
          .build();

  public abstract long getMaxSize();

  public abstract int getMaxPendingRequests();

  public abstract int getMaxEntries();

  public abstract long getMaxAge();

  public abstract int getBufferSize();

  public static Builder newBuilder() {
    return new AutoValue_CacheConfig.Builder();
  }

  public Builder toBuilder() {
    return newBuilder()
        .setMaxSize(getMaxSize())
        .setMaxPendingRequests(getMaxPendingRequests())
        .setMaxEntries(getMaxEntries())
        .setMaxAge(getMaxAge())
        .setBufferSize(getBufferSize());
  }

  @ValueClass.Builder
  public abstract static class Builder {
    public abstract Builder setMaxSize(long maxSize);

    public abstract Builder setMaxPendingRequests(int maxPendingRequests);

    public abstract Builder setMaxEntries(int maxEntries);

    public abstract Builder setMaxAge(long maxAge);

    public abstract Builder setBufferSize(int bufferSize);

    public abstract CacheConfig build();
  }
}
