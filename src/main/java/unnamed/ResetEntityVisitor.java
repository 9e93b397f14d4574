package unnamed;

class ResetEntityVisitor implements Acceptor<VisualEffect> {
   final ContextOwner owner;

   ResetEntityVisitor(ContextOwner owner) {
      this.owner = owner;
   }

   @Override
   public boolean accept(VisualEffect entity) {
      // Disabled first and then cleared, and every entity gets true.
      entity.setEnabled(false);
      entity.clear();
      return true;
   }
}
