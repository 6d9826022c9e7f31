package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedIterable<T, K> implements uac<T> {
   @th9
   public final uac<T> source;
   @th9
   public final aa6<T, K> keySelector;

   public KeyedIterable(@th9 uac<? extends T> source, @th9 aa6<? super T, ? extends K> keySelector) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(keySelector, "keySelector");
      this.source = (uac<T>)source;
      this.keySelector = (aa6<T, K>)keySelector;
   }

   @Override
   @th9
   public Iterator<T> iterator() {
      return new e65<>(this.source.iterator(), this.keySelector);
   }
}
