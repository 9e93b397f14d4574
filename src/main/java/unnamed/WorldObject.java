package unnamed;

/**
 * An object of a world, known by its slot there: its data goes through its codec, and it may hang
 * on a node of the world.
 */
public abstract class WorldObject {
   private final WorldContext context;
   private final String slot;

   /**
    * Neither the context nor the slot changes after construction.
    */
   protected WorldObject(WorldContext context, String slot) {
      this.context = context;
      this.slot = slot;
   }

   public WorldContext getContext() {
      return this.context;
   }

   public String getSlot() {
      return this.slot;
   }

   /** The codec that writes and reads this object's data. */
   public abstract PartBufferCodec getCodec();

   /** The node this object hangs on; null when it has none. */
   public abstract EntryBase getNode();
}
