/*
 * Adapts a BaseVisibility into a Visibility by forwarding: getState returns the delegate, and the
 * name and parent both come from getState.
 */
package app.core;

public abstract class DelegatingDescriptor extends Visibility {
   @NotNull
   public final BaseVisibility delegate;

   public DelegatingDescriptor(@NotNull BaseVisibility delegate) {
      super();
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   @NotNull
   public String getName() {
      return this.getState().getName();
   }

   @Override
   @NotNull
   public BaseVisibility getState() {
      return this.delegate;
   }

   /**
    * The parent is the delegate's normalized visibility, converted back into a Visibility by
    * VisibilityConverter.
    */
   @Override
   @NotNull
   public Visibility getParent() {
      Visibility visibility = VisibilityConverter.toDescriptorVisibility(this.getState().getNormalized());
      Intrinsics.checkNotNullExpressionValue(visibility, "toDescriptorVisibility(...)");
      return visibility;
   }
}
