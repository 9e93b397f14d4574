/*
 * Iterates several iterators back to back as one sequence. hasNext looks ahead through the
 * remaining iterators without moving, while next moves current and currentIndex forward past
 * exhausted iterators. More iterators can be appended with add while iterating, and remove is
 * unsupported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ChainedIterator<T> implements Iterator<T> {
   private final List<Iterator<? extends T>> iterators = new ArrayList<>(2);
   /**
    * current stays null until the chain holds an iterator; currentIndex is its position in
    * iterators, and -1 while the chain is empty.
    */
   private Iterator<? extends T> current;
   private int currentIndex = -1;

   public ChainedIterator(Collection<? extends Iterator<? extends T>> iterators) {
      this.iterators.addAll(iterators);
      if (!this.iterators.isEmpty()) {
         this.current = this.iterators.get(0);
         this.currentIndex = 0;
      }

   }

   public ChainedIterator() {
      this(Collections.emptyList());
   }

   public ChainedIterator(Iterator<? extends T>... iterators) {
      this(Arrays.asList(iterators));
   }

   public ChainedIterator(Iterator<? extends T> iterator) {
      this(Collections.singletonList(iterator));
   }

   public ChainedIterator(Iterator<? extends T> iterator1, Iterator<? extends T> iterator2) {
      this(Arrays.asList(iterator1, iterator2));
   }

   public void add(Iterator<? extends T> iterator) {
      // On an empty chain the first added iterator becomes current, at index size, which is 0.
      if (this.current == null) {
         this.current = iterator;
         this.currentIndex = this.iterators.size();
      }

      this.iterators.add(iterator);
   }

   @Override
   public boolean hasNext() {
      if (this.current == null) {
         return false;
      } else if (this.current.hasNext()) {
         return true;
      } else {
         int size = this.iterators.size();

         // Scans later iterators only and leaves current in place; for [A empty, B holding x], A
         // fails and B succeeds, so this returns true and next then moves to B.
         for(int i = this.currentIndex + 1; i < size; ++i) {
            if (this.iterators.get(i).hasNext()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public T next() {
      if (this.current.hasNext()) {
         return this.current.next();
      } else {
         int size = this.iterators.size();

         for(int i = this.currentIndex + 1; i < size; ++i) {
            this.currentIndex = i;
            this.current = this.iterators.get(i);
            if (this.current.hasNext()) {
               return this.current.next();
            }
         }

         throw new NoSuchElementException();
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
