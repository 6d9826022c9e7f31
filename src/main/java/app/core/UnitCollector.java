/*
 * Implements a Flow that emits nothing: collect never calls the given collector and returns Unit
 * at once, so collection ends without suspending. INSTANCE is the shared object.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * 收集时不做任何处理，直接返回Unit
 */
public final class UnitCollector implements Flow<Object> {

  @NonNull
  public static final UnitCollector INSTANCE = new UnitCollector();

  @Nullable
  @Override
  public Object collect(@NonNull FlowCollector<? super Object> flow, @NonNull Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
