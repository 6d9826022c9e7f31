package app.core;

/**
 * Forwards its argument, together with the bound target, to {@link FileRefHandler#handle}.
 */
public class DelegatingInvoker implements UnaryInvokable {
   public final FileRefHandler target;

   public DelegatingInvoker(FileRefHandler target) {
      this.target = target;
   }

   @Override
   public Object invoke(Object v) {
      return FileRefHandler.handle(this.target, (VirtualFileRef) v);
   }
}
