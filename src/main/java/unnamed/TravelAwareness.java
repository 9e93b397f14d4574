/*
 * Each constant holds a ComponentFactory5, and createEffect passes the action, owner and layer id
 * straight to it, so the constants differ only in the factory they hold.
 */
package unnamed;

public enum TravelAwareness {
   TACKLE_AWARE(DefaultCellFactory.INSTANCE),
   WITH_STEAMER_RAILS(MovementPathFinder.DEFAULT),
   WITH_XELORS_DIAL(DialComponentFactory.DEFAULT);

   private final ComponentFactory5 factory;

   private TravelAwareness(ComponentFactory5 factory) {
      this.factory = factory;
   }

   public NodeWithFlag createEffect(Action action, ActorModel owner, int layerId) {
      return this.factory.create(action, owner, layerId);
   }
}
