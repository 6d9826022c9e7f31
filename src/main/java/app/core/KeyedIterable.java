package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class KeyedIterable<T, K> implements Sequence<T> {
   @th9
   public final Sequence<T> source;
   @th9
   public final aa6<T, K> keySelector;

   public KeyedIterable(@th9 Sequence<? extends T> source, @th9 aa6<? super T, ? extends K> keySelector) {
      je7.czlkfcatch(source, "source");
      je7.czlkfcatch(keySelector, "keySelector");
      this.source = (Sequence<T>)source;
      this.keySelector = (aa6<T, K>)keySelector;
   }

   @Override
   @th9
   public Iterator<T> iterator() {
      return new e65<>(this.source.iterator(), this.keySelector);
   }
}
