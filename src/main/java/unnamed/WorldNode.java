package unnamed;

/**
 * A node of the world a {@link WorldObjectBase} hangs on, known by its id.
 */
public class WorldNode extends EntryBase {

   public WorldNode(long id) {
      // Only the id is set; WorldObjectCodec builds nodes this way from the long it reads.
      this.recordId = id;
   }
}
