/*
 * Adapts an ActiveManager to Source, passing its sprite through and taking the index from
 * ShortValueHolder.DEFAULT.
 */
package unnamed;

final class ActiveManagerSource implements Source {
   final ActiveManager source;

   ActiveManagerSource(ActiveManager source) {
      this.source = source;
   }

   @Override
   public short getIndex() {
      return ShortValueHolder.DEFAULT.getShortValue();
   }

   @Override
   public Sprite2 getSprite() {
      return this.source.getSprite();
   }
}
