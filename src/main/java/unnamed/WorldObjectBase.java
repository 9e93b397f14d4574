/*
 * World object that exposes a package-visible node field as its node. It owns one WorldObjectCodec
 * bound to itself, which getCodec returns.
 */
package unnamed;

public class WorldObjectBase extends WorldObject {
   /**
    * Nothing here assigns node, so getNode returns null until code in this package sets it.
    */
   WorldNode node;
   private final PartBufferCodec handler = new WorldObjectCodec(this);

   public WorldObjectBase(WorldContext worldContext, String slot) {
      super(worldContext, slot);
   }

   @Override
   public PartBufferCodec getCodec() {
      return this.handler;
   }

   @Override
   public EntryBase getNode() {
      return this.node;
   }
}
