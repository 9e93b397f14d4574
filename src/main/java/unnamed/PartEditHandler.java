/*
 * Applies a part edit when stopped by copying the source's three id sets into the target, then
 * notifies the target of each set that changed.
 */
package unnamed;

final class PartEditHandler extends AbstractNationHandler {
   private final PartEditSource source;
   final ActiveManager target;

   PartEditHandler(ActiveManager target, PartEditSource source) {
      this.target = target;
      this.source = source;
      // Registers itself with the source's dispatcher on construction.
      this.source.getDispatcher().addListener(this);
   }

   @Override
   public void start() {
      throw new UnsupportedOperationException("Pas de modification de part ici.");
   }

   @Override
   public void stop() {
      // The old references are kept so the new copies can be compared against them afterwards.
      IdSet oldPrimary = this.target.primaryIds;
      IdSet oldSecondary = this.target.secondaryIds;
      IdSet oldTertiary = this.target.tertiaryIds;
      // Each set is copied rather than shared, and a null source set clears the target's set.
      if(this.source.primaryIds != null) {
         this.target.primaryIds = new IdSet(this.source.primaryIds);
      } else {
         this.target.primaryIds = null;
      }

      if(this.source.secondaryIds != null) {
         this.target.secondaryIds = new IdSet(this.source.secondaryIds);
      } else {
         this.target.secondaryIds = null;
      }

      if(this.source.tertiaryIds != null) {
         this.target.tertiaryIds = new IdSet(this.source.tertiaryIds);
      } else {
         this.target.tertiaryIds = null;
      }

      // Notifications fire in the order tertiary, primary, secondary, and none fire while the
      // target is suspended.
      if(!this.target.isSuspended() && this.differs(oldTertiary, this.target.tertiaryIds)) {
         this.target.onTertiaryIdsChanged();
      }

      if(!this.target.isSuspended() && this.differs(oldPrimary, this.target.primaryIds)) {
         this.target.onPrimaryIdsChanged();
      }

      if(!this.target.isSuspended() && this.differs(oldSecondary, this.target.secondaryIds)) {
         this.target.onSecondaryIdsChanged();
      }

   }

   private boolean differs(IdSet before, IdSet after) {
      // Two nulls count as equal; a null and a non-null set differ.
      return before == null?after != null:!before.equals(after);
   }
}
