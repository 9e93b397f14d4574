package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lookahead iterator over the source's combatants. It yields only combatants that pass matches().
 * remove() is not supported.
 */
public class FilteredEntityIterator implements Iterator<Combatant2> {
   private final Iterator<Combatant2> delegate;
   private boolean nextFound;
   private Combatant2 nextElement;
   private boolean peeked;
   final Fighter source;

   public FilteredEntityIterator(Fighter source) {
      this.source = source;
      this.nextFound = false;
      this.delegate = source.combatantIterator();
   }

   /**
    * Checks run in order: a buff condition on the id, then companion membership (companions may be
    * null), then the owner test. The first hit wins.
    */
   private boolean matches(Combatant2 combatant) {
      long id = combatant.getId();
      if (this.source.buffs.findFirst(Condition4.longEquals(id), Condition4.allOf(Condition4.createFlagB(), Condition4.createFlagD())) != null) {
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

   private boolean findNext() {
      if (!this.delegate.hasNext()) {
         return false;
      } else {
         Combatant2 combatant = this.delegate.next();
         if (this.matches(combatant)) {
            this.nextElement = combatant;
            return true;
         } else {
            // Each skipped combatant adds one stack frame until a match is found or the delegate
            // ends.
            return this.findNext();
         }
      }
   }

   private Combatant2 takeNext() {
      if (!this.nextFound) {
         throw new NoSuchElementException();
      } else {
         return this.nextElement;
      }
   }

   @Override
   public boolean hasNext() {
      // peeked means advance() has already run. Repeated hasNext() calls therefore consume no
      // further delegate elements.
      if (this.peeked) {
         return this.nextFound;
      } else {
         this.peeked = true;
         return this.advance();
      }
   }

   @Override
   public Combatant2 next() {
      if (!this.peeked) {
         this.advance();
      }

      // peeked is cleared before takeNext(). A call past the end throws NoSuchElementException,
      // and the next hasNext() advances afresh.
      this.peeked = false;
      return this.takeNext();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
