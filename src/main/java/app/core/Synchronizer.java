/*
 * Runs caller-supplied blocks while holding one shared static monitor, so blocks passed to
 * runSynchronized from any thread execute one at a time. The singleton instance and getLock expose
 * that same lock object, and warmUp does nothing.
 */
package app.core;

public final class Synchronizer {
   @NotNull
   public static final Synchronizer instance = new Synchronizer();

   @NotNull
   public static final Object lock = new Object();

   @InternalApi
   public static void warmUp() {
   }

   @NotNull
   public final Object getLock() {
      return lock;
   }

   public final <T> T runSynchronized(@NotNull Function0<? extends T> block) {
      try {
         Checks.checkNotNullParameter(block, "block");
         Object monitor = getLock();
         Throwable error;
         finished:
         {
            Object result;
            synchronized (monitor) {
               try {
                  try {
                     result = block.invoke();
                  } catch (Throwable thrown) {
                     // The block's throwable is kept, and the labeled break leaves the
                     // synchronized region first, so the lock is released before the throwable is
                     // rethrown below.
                     error = thrown;
                     InlineMarkers.finallyStart(1);
                     break finished;
                  }
                  InlineMarkers.finallyStart(1);
               } catch (Throwable thrown) {
                  throw new IllegalMonitorStateException();
               }
            }
            InlineMarkers.finallyEnd(1);
            return (T) result;
         }
         InlineMarkers.finallyEnd(1);
         throw error;
      } catch (Throwable undeclared) {
         // Anything thrown, checked or not, goes through rethrow, which throws it unchanged
         // instead of wrapping it.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
