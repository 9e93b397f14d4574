/*
 * Walks the source fighter's combatants and yields only those linked to it: matched by a buff
 * lookup on the id with flags B and D, present among its companions, or accepted by matchesOwner.
 * hasNext looks ahead once and caches the outcome in nextFound and nextElement, while peeked
 * records that the look-ahead already happened, so repeated hasNext calls never skip an element.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredEntityIterator implements Iterator<BoardTarget> {
   private final Iterator<BoardTarget> delegate;
   private boolean nextFound;
   private BoardTarget nextElement;
   private boolean peeked;
   final Fighter source;

   public FilteredEntityIterator(Fighter source) {
      this.source = source;
      this.nextFound = false;
      this.delegate = source.combatantIterator();
   }

   private boolean matches(BoardTarget combatant) {
      long id = combatant.getId();
      if (this.source.buffs.findFirst(FighterFilter.longEquals(id), FighterFilter.allOf(FighterFilter.createFlagB(), FighterFilter.createFlagD())) != null) {
         return true;
      } else if (this.source.companions != null && this.source.companions.containsId(id)) {
         return true;
      } else {
         return this.source.matchesOwner(id);
      }
   }

   private boolean advance() {
      this.nextFound = this.findNext();
      return this.nextFound;
   }

   /**
    * Non-matching combatants are skipped by recursing until one matches or the delegate runs out.
    */
   private boolean findNext() {
      if (!this.delegate.hasNext()) {
         return false;
      } else {
         BoardTarget combatant = this.delegate.next();
         if (this.matches(combatant)) {
            this.nextElement = combatant;
            return true;
         } else {
            return this.findNext();
         }
      }
   }

   private BoardTarget takeNext() {
      if (!this.nextFound) {
         throw new NoSuchElementException();
      } else {
         return this.nextElement;
      }
   }

   @Override
   public boolean hasNext() {
      if (this.peeked) {
         return this.nextFound;
      } else {
         this.peeked = true;
         return this.advance();
      }
   }

   @Override
   public BoardTarget next() {
      // Calling next without hasNext performs the look-ahead itself; clearing peeked makes the
      // following hasNext advance again, and an exhausted iterator throws NoSuchElementException.
      if (!this.peeked) {
         this.advance();
      }

      this.peeked = false;
      return this.takeNext();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
