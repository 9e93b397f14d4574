/*
 * Acceptor that passes each carry info to the owner's handleCarryInfo and always reports it as
 * accepted.
 */
package unnamed;

class EventForwarder3 implements Acceptor<CarryInfo> {

   final BoardActionPlayer owner;

   EventForwarder3(BoardActionPlayer owner) {
      this.owner = owner;
   }

   @Override
   public boolean accept(CarryInfo info) {
      BoardActionPlayer.handleCarryInfo(this.owner, info);
      return true;
   }
}
