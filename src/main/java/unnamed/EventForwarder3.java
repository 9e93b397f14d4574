package unnamed;

/**
 * Hands every CarryInfo to its owner's bus and always accepts it.
 */
class EventForwarder3 implements Acceptor<CarryInfo> {

   final EventBus4 owner;

   EventForwarder3(EventBus4 owner) {
      this.owner = owner;
   }

   @Override
   public boolean accept(CarryInfo info) {
      EventBus4.handleCarryInfo(this.owner, info);
      return true;
   }
}
