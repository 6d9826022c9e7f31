/*
 * Presents a StringList as a read-only java.util.List of strings. Reads such as get, size,
 * iteration and element access forward to the wrapped delegate, while every mutator declared here
 * throws UnsupportedOperationException. Both iterators wrap the delegate's own iterators, so
 * iteration order and cursor positions come from the delegate. AbstractList's inherited add, set
 * and remove also throw, so the view offers no way to change the delegate.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class StringListWrapper extends AbstractList<String> implements StringList, RandomAccess {
   public final StringList delegate;

   public StringListWrapper(StringList delegate) {
      this.delegate = delegate;
   }

   /**
    * Static accessor that the anonymous iterators use to reach the delegate of their enclosing
    * wrapper.
    */
   public static StringList getDelegate(StringListWrapper wrapper) {
      return wrapper.delegate;
   }

   @Override
   public void addUnsupported(Element element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public List<?> getRawList() {
      return this.delegate.getRawList();
   }

   @Override
   public Element getElement(int index) {
      return this.delegate.getElement(index);
   }

   @Override
   public Iterator<String> iterator() {
      return new Iterator<String>() {
         // Taken once when the iterator is created, so each call to iterator starts a fresh pass
         // over the delegate.
         public Iterator<String> delegateIterator = StringListWrapper.getDelegate(StringListWrapper.this).iterator();

         @Override
         public String next() {
            return this.delegateIterator.next();
         }

         @Override
         public boolean hasNext() {
            return this.delegateIterator.hasNext();
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }

   @Override
   public ListIterator<String> listIterator(final int index) {
      return new ListIterator<String>() {
         public ListIterator<String> delegateIterator;

         {
            // Runs in the instance initializer and places the delegate's iterator at index; for a
            // list of size 3, listIterator(3) starts with hasNext false and previousIndex 2.
            this.delegateIterator = StringListWrapper.getDelegate(StringListWrapper.this).listIterator(index);
         }

         @Override
         public void add(String element) {
            throw new UnsupportedOperationException();
         }

         @Override
         public String next() {
            return this.delegateIterator.next();
         }

         @Override
         public String previous() {
            return this.delegateIterator.previous();
         }

         @Override
         public void set(String element) {
            throw new UnsupportedOperationException();
         }

         @Override
         public boolean hasNext() {
            return this.delegateIterator.hasNext();
         }

         @Override
         public boolean hasPrevious() {
            return this.delegateIterator.hasPrevious();
         }

         @Override
         public int nextIndex() {
            return this.delegateIterator.nextIndex();
         }

         @Override
         public int previousIndex() {
            return this.delegateIterator.previousIndex();
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }

   @Override
   public int size() {
      return this.delegate.size();
   }

   @Override
   public StringList asListView() {
      // Returns the wrapper itself, since it already is the read-only view.
      return this;
   }

   @Override
   public String get(int index) {
      // Any index check happens in the delegate; this method adds none.
      return this.delegate.get(index);
   }
}
