/*
 * A Stack whose search methods match elements by reference, so two equal but distinct objects are
 * told apart. The factory either reuses an existing instance or copies a plain stack's elements.
 */
package unnamed;

import java.util.Stack;

public class IdentityStack<E> extends Stack<E> {
   private static final long serialVersionUID = -5555522620060077046L;

   /**
    * An IdentityStack argument is returned as the same object, so changes through either reference
    * are shared. A null stack yields a new empty one.
    */
   public static <E> IdentityStack<E> from(Stack<E> stack) {
      if (stack instanceof IdentityStack) {
         return (IdentityStack<E>)stack;
      } else {
         IdentityStack result = new IdentityStack();
         if (stack != null) {
            result.addAll(stack);
         }

         return result;
      }
   }

   public IdentityStack() {
   }

   public IdentityStack(E element) {
      this.push(element);
   }

   @Override
   public synchronized boolean contains(Object o) {
      return this.indexOf(o) >= 0;
   }

   // compares by identity, not by equals()
   @Override
   public synchronized int indexOf(Object o, int index) {
      int size = this.size();
      int i = index;

      while(i < size) {
         if (this.get(i) == o) {
            return i;
         }

         ++i;
      }

      return -1;
   }

   @Override
   public synchronized int lastIndexOf(Object o, int index) {
      int i = index;

      while(i >= 0) {
         if (this.get(i) == o) {
            return i;
         }

         --i;
      }

      return -1;
   }
}
