package unnamed;

/**
 * What a gem slot asks of the gems offered for it (GemMatcher): the gem it wants, at least in its
 * quantity; the sub types it takes; and the items already chosen as first and second gem, which a
 * lone item (count 1) cannot fill again.
 */
class GemContext {
   /** The gem the slot asks for, in the quantity it needs. */
   final Item9 gem;
   /** Whether the slot takes a gem of that sub type. */
   final Acceptor<Byte> typeFilter;
   /** The items chosen as first and second gem, null while none is. */
   Item9 firstGem;
   Item9 secondGem;

   /**
    * Both chosen gems start null until setFirstGem or setSecondGem is called.
    */
   GemContext(Item9 gem, Acceptor<Byte> typeFilter) {
      this.gem = gem;
      this.typeFilter = typeFilter;
   }

   /**
    * Passing null clears the choice again.
    */
   void setFirstGem(Item9 firstGem) {
      this.firstGem = firstGem;
   }

   void setSecondGem(Item9 secondGem) {
      this.secondGem = secondGem;
   }
}
