/*
 * Accepts an item only if all of these hold: it is displayed as a gem, its quantity is at least
 * that of the context's gem, and its subtype passes the context's type filter.
 */
package unnamed;

class GemMatcher implements Matcher<Item9> {
   final GemContext context;

   GemMatcher(GemContext context) {
      this.context = context;
   }

   @Override
   public boolean accepts(Item9 i) {
      if (i.getDefinition().getDisplay() != GemType.GEM) {
         return false;
      } else if (i.getQuantity() < this.context.gem.getQuantity()) {
         return false;
      } else if (!this.context.typeFilter.matches(i.getDefinition().getSubType())) {
         // An item already chosen as firstGem or secondGem is refused only when its count is 1. A
         // stack with more left can be chosen again.
         return false;
      } else if (this.context.firstGem == i && i.getCount() == 1) {
         return false;
      } else {
         return this.context.secondGem != i || i.getCount() != 1;
      }
   }
}
