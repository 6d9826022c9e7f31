/*
 * Defines a coroutine context element that carries a mutable active flag, looked up in a
 * CoroutineContext through the shared static Key.
 */
package app.core;

@InternalApi
public final class SuspendFlagContext extends kotlin.coroutines.AbstractCoroutineContextElement {
   @ConstantAnnotation
   public boolean active;
   @NotNullArg
   public static final Key2 Key = new Key2((ConstructorMarker) null);

   public SuspendFlagContext() {
      // All instances register under the one Key, so a combined context keeps at most one such
      // element.
      super((kotlin.coroutines.CoroutineContext.Key)Key);
   }

   public static final class Key2 implements kotlin.coroutines.CoroutineContext.Key<SuspendFlagContext> {
      /**
       * The marker is ignored; this just delegates to the no-argument constructor.
       */
      public Key2(ConstructorMarker marker) {
         this();
      }

      public Key2() {
      }
   }
}
