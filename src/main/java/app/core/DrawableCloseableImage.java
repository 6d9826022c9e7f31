/*
 * Wraps a single Android Drawable as a closeable image whose size comes from the drawable's
 * intrinsic dimensions. close() drops the drawable and sets the closed flag, after which width,
 * height and byte size all read 0 and cloneDrawable() returns null. cloneDrawable() builds a fresh
 * drawable from the held one's constant state rather than handing out the held instance.
 */
package app.core;

import android.graphics.drawable.Drawable;

@SourceDebugInfo("SMAP\nDefaultCloseableXml.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DefaultCloseableXml.kt\ncom/facebook/imagepipeline/image/DefaultCloseableXml\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,41:1\n1#2:42\n*E\n")
public final class DrawableCloseableImage extends CloseableImageBase implements DrawableProvider {

   public boolean closed = false;
   @Nullable2
   public Drawable drawable;

   public DrawableCloseableImage(@Nullable2 Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public void close() {
      this.drawable = null;
      this.closed = true;
   }

   @Override
   public int getSizeInBytes() {
      // Counts four bytes per pixel: a 100 by 50 drawable reports 20,000.
      return this.getWidth() * this.getHeight() * 4;
   }

   @Override
   public int getHeight() {
      // Both a null drawable and a negative intrinsic height end up as 0.
      int height = 0;
      Drawable current = this.drawable;
      Integer value;
      if(current != null) {
         value = current.getIntrinsicHeight();
         // a negative intrinsic size means the drawable has none
         if(value.intValue() < 0) {
            value = null;
         }
      } else {
         value = null;
      }

      if(value != null) {
         height = value.intValue();
      }

      return height;
   }

   @Override
   public int getWidth() {
      int width = 0;
      Drawable current = this.drawable;
      Integer value;
      if(current != null) {
         value = current.getIntrinsicWidth();
         // a negative intrinsic size means the drawable has none
         if(value.intValue() < 0) {
            value = null;
         }
      } else {
         value = null;
      }

      if(value != null) {
         width = value.intValue();
      }

      return width;
   }

   @Override
   public boolean isClosed() {
      return this.closed;
   }

   @Override
   @Nullable2
   public Drawable cloneDrawable() {
      Drawable current = this.drawable;
      Drawable copy;
      if(current != null) {
         // Returns null when the drawable has no constant state, so callers must handle a missing
         // copy even before close().
         Drawable.ConstantState constantState = current.getConstantState();
         if(constantState != null) {
            copy = constantState.newDrawable();
         } else {
            copy = null;
         }
      } else {
         copy = null;
      }

      return copy;
   }
}
