/*
 * Presents a building Piece as a positioned element on the building layer, exposing its
 * coordinates, entity reference and uid.
 */
package unnamed;

/**
 * Wrapper 2D pour l'entité building.
 */
public class BuildingWrapper implements Positioned<EntityRef> {
   public static final BuildingWrapper[] EMPTY2 = {};
   private final Piece building;

   public BuildingWrapper(Piece building) {
      this.building = building;
   }

   @Override
   public LayerType getTransform() {
      return LayerType.BUILDING;
   }

   @Override
   public Point2i getBounds() {
      // A new Point2i is built on every call from the piece's current x and y.
      return new Point2i(this.building.getX(), this.building.getY());
   }

   @Override
   public EntityRef getPayload() {
      return this.building.getEntityRef();
   }

   @Override
   public boolean equals(Object other) {
      // Equality and hashing are both left to PositionedHelper, so the two stay in step.
      return PositionedHelper.areEqual(this, other);
   }

   @Override
   public int hashCode() {
      return PositionedHelper.hashOf(this);
   }

   @Override
   public long getUid() {
      return this.building.getUid();
   }

   public Piece getBuilding() {
      return this.building;
   }
}
