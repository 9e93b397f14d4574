/*
 * Applies each active visual effect to the target renderer and skips inactive ones, always
 * returning true.
 */
package unnamed;

class ApplyVisitor implements Acceptor<VisualEffect> {
   final DeviceRenderer target;
   final ContextOwner owner;

   ApplyVisitor(ContextOwner owner, DeviceRenderer target) {
      this.owner = owner;
      this.target = target;
   }

   @Override
   public boolean accept(VisualEffect entity) {
      if (entity.isActive()) {
         entity.applyTo(this.target);
      }

      return true;
   }
}
