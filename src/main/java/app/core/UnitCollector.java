package app.core;

/**
 * 收集时不做任何处理，直接返回Unit
 */
public final class UnitCollector implements Collector {

  @NonNull
  public static final UnitCollector INSTANCE = new UnitCollector();

  @Nullable
  @Override
  public Object collect(@NonNull Flow<?> flow, @NonNull Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
