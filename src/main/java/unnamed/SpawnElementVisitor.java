/*
 * For each visited spawnable element, offsets its relative position by x and y, reserves fresh
 * element and dynamic ids under uid, and asks the spawner to create it there.
 */
package unnamed;

class SpawnElementVisitor implements Acceptor<SpawnableElement> {
   final SpawnOwner owner;
   final int x;
   final Spawner spawner;
   final int y;
   final long uid;

   SpawnElementVisitor(SpawnOwner owner, int x, int y, long uid, Spawner spawner) {
      this.owner = owner;
      this.x = x;
      this.y = y;
      this.uid = uid;
      this.spawner = spawner;
   }

   @Override
   public boolean accept(SpawnableElement element) {
      CellPosition position = new CellPosition(element.getRelativePosition());
      position.add(this.x, this.y);
      long elementId = ElementIds.nextId();
      long dynamicId = DynamicIds.nextId();
      this.owner.reserveIds(this.uid, elementId, dynamicId);
      // A null result releases the element id and throws, so the traversal stops at the first
      // element that fails.
      if (this.spawner.createFightWithId(this.uid, element.getTypeId(), elementId, dynamicId, position) == null) {
         this.owner.releaseId(elementId);
         throw new CodedException(PacketKind.BUILDING_ELEMENT_COULD_NOT_BE_SPAWNED,
                 "Impossible de spawner l'\u00e9l\u00e9ment.");
      }
      return true;
   }
}
