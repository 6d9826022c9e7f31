/*
 * Sequence wrapper that pairs a source sequence with a key selector. Each iterator() call opens a
 * fresh source iterator and wraps it in a DistinctIterator with that selector, so the sequence can
 * be iterated again only as far as the source allows. The constructor rejects null arguments.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class KeyedIterable<T, K> implements Sequence<T> {
   @NonNull
   public final Sequence<T> source;
   @NonNull
   public final Function1<T, K> keySelector;

   public KeyedIterable(@NonNull Sequence<? extends T> source, @NonNull Function1<? super T, ? extends K> keySelector) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(keySelector, "keySelector");
      this.source = (Sequence<T>)source;
      this.keySelector = (Function1<T, K>)keySelector;
   }

   @Override
   @NonNull
   public Iterator<T> iterator() {
      return new DistinctIterator<>(this.source.iterator(), this.keySelector);
   }
}
