package app.core;

/**
 * A {@code DeferredValue} whose state may be set externally.
 *
 * <p>This class may not be subclassed.
 *
 * @param <T> the type of the referenced result
 */
@TypeMarker
public final class DeferredValue<T> extends AbstractDataSource<CloseableReference<T>> {
  @NonNull
  public static final Companion Companion = new Companion();

  public DeferredValue() {
  }

  @AopMarker
  @NonNull
  public static final <V> DeferredValue<V> createDeferred() {
    return Companion.createDeferred();
  }

  @Override
  public void releaseResult(@Nullable CloseableReference<T> kotlinCloseableReference) {
    CloseableReference.closeSafely(kotlinCloseableReference);
  }

  @Override
  public boolean setProgress(float progress) {
    return super.setProgress(progress);
  }

  @Override
  @Nullable
  public CloseableReference<T> getResult() {
    return CloseableReference.cloneOrNull(super.getResult());
  }

  /**
   * Sets the final result of this data source.
   *
   * @param kotlinCloseableReference the new result of this data source
   * @return whether the new value was accepted
   */
  public final boolean completeWith(@Nullable CloseableReference<T> kotlinCloseableReference) {
    CloseableReference<T> closeableReference = CloseableReference.cloneOrNull(kotlinCloseableReference);
    return super.setResultWithExtras(closeableReference, true, null);
  }

  public final boolean completeExceptionally(@NonNull Throwable th) {
    return super.setFailure(th);
  }

  public static final class Companion {
    public Companion() {
    }

    @AopMarker
    @NonNull
    public final <V> DeferredValue<V> createDeferred() {
      return new DeferredValue<>();
    }
  }
}
