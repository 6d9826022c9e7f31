/*
 * Holds the five cache settings in final fields and gives them value semantics, with equals,
 * hashCode and toString each covering every setting. Instances come only from the nested Builder,
 * since the constructor is private. The builder collects settings in boxed fields, and build
 * creates the value once all five are set.
 */
package app.core;

/** The value class behind CacheConfig: holds the five settings and compares by value. */
final class AutoValue_CacheConfig extends CacheConfig {
  private final long maxSize;
  private final int maxPendingRequests;
  private final int maxEntries;
  private final long maxAge;
  private final int bufferSize;

  private AutoValue_CacheConfig(long maxSize, int maxPendingRequests, int maxEntries, long maxAge, int bufferSize) {
    this.maxSize = maxSize;
    this.maxPendingRequests = maxPendingRequests;
    this.maxEntries = maxEntries;
    this.maxAge = maxAge;
    this.bufferSize = bufferSize;
  }

  @Override
  public long getMaxSize() {
    return maxSize;
  }

  @Override
  public int getMaxPendingRequests() {
    return maxPendingRequests;
  }

  @Override
  public int getMaxEntries() {
    return maxEntries;
  }

  @Override
  public long getMaxAge() {
    return maxAge;
  }

  @Override
  public int getBufferSize() {
    return bufferSize;
  }

  @Override
  public String toString() {
    return "CacheConfig{maxSize=" + maxSize + ", maxPendingRequests=" + maxPendingRequests
        + ", maxEntries=" + maxEntries + ", maxAge=" + maxAge + ", bufferSize=" + bufferSize + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CacheConfig, not only this class, and compares through the getters, so another
    // implementation with the same five values is equal.
    if (!(o instanceof CacheConfig)) {
      return false;
    }
    CacheConfig that = (CacheConfig) o;
    return maxSize == that.getMaxSize()
        && maxPendingRequests == that.getMaxPendingRequests()
        && maxEntries == that.getMaxEntries()
        && maxAge == that.getMaxAge()
        && bufferSize == that.getBufferSize();
  }

  @Override
  public int hashCode() {
    // Starts from 1000003, then for each setting multiplies by 1000003 and XORs in the setting's
    // hash, letting int overflow wrap. Long.hashCode folds the 64 bits of maxSize and maxAge into
    // 32.
    int h = 1000003;
    h = (h * 1000003) ^ Long.hashCode(maxSize);
    h = (h * 1000003) ^ maxPendingRequests;
    h = (h * 1000003) ^ maxEntries;
    h = (h * 1000003) ^ Long.hashCode(maxAge);
    h = (h * 1000003) ^ bufferSize;
    return h;
  }

  static final class Builder extends CacheConfig.Builder {
    /**
     * Boxed so that null can mean not set yet; a setter called twice keeps the last value.
     */
    private Long maxSize;
    private Integer maxPendingRequests;
    private Integer maxEntries;
    private Long maxAge;
    private Integer bufferSize;

    Builder() {
    }

    @Override
    public CacheConfig.Builder setMaxSize(long maxSize) {
      this.maxSize = maxSize;
      return this;
    }

    @Override
    public CacheConfig.Builder setMaxPendingRequests(int maxPendingRequests) {
      this.maxPendingRequests = maxPendingRequests;
      return this;
    }

    @Override
    public CacheConfig.Builder setMaxEntries(int maxEntries) {
      this.maxEntries = maxEntries;
      return this;
    }

    @Override
    public CacheConfig.Builder setMaxAge(long maxAge) {
      this.maxAge = maxAge;
      return this;
    }

    @Override
    public CacheConfig.Builder setBufferSize(int bufferSize) {
      this.bufferSize = bufferSize;
      return this;
    }

    @Override
    public CacheConfig build() {
      // For example, a builder given every setting but bufferSize fails here with
      // IllegalStateException instead of building a value with a zero buffer.
      if (maxSize == null || maxPendingRequests == null || maxEntries == null
          || maxAge == null || bufferSize == null) {
        throw new IllegalStateException("Missing required properties of CacheConfig");
      }
      return new AutoValue_CacheConfig(maxSize, maxPendingRequests, maxEntries, maxAge, bufferSize);
    }
  }
}
