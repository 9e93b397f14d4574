/*
 * Counts each visited entity and appends its serialized key to one shared byte builder. Accept
 * always returns true, so a traversal feeding this collector never stops early.
 */
package unnamed;

class BuildingElementCollector implements Acceptor<UniqueEntity> {
   private final ByteArrayBuilder elements = new ByteArrayBuilder();
   private int count;

   @Override
   public boolean accept(UniqueEntity entity) {
      ++this.count;
      this.elements.write(BinarySerializer.serializeKey(entity));
      return true;
   }

   public ByteArrayBuilder getElements() {
      return this.elements;
   }

   public int getNumber() {
      return this.count;
   }

   @Override
   public String toString() {
      return "SerializeBuildingElements{m_number=" + this.count + '}';
   }
}
