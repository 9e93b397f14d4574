/*
 * Holds an int id, a short level and an ItemDrop payload, set once in the constructor and exposed
 * only through getters.
 */
package unnamed;

public class ResourceRef {
   private int id;
   private short level;
   private ItemDrop payload;

   public ResourceRef(int id, short level, ItemDrop payload) {
      this.id = id;
      this.level = level;
      this.payload = payload;
   }

   public int getId() {
      return this.id;
   }

   public short getLevel() {
      return this.level;
   }

   public ItemDrop getPayload() {
      return this.payload;
   }
}
