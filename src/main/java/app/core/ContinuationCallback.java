/*
 * Callback contract for a coroutine waiter: it can be attached to a handle, completed through a
 * clause, given a result, and it exposes its `CoroutineContext`.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

@KotlinMetadata
public interface ContinuationCallback<R> {
   void attachHandle(@NotNull Handle handle);

   boolean tryComplete(@NotNull Object clause, @Nullable2 Object result);

   void setResult(@Nullable2 Object result);

   @NotNull
   CoroutineContext getContext();
}
