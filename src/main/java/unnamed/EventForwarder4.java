/*
 * Forwards each visited piece to its owning renderer through Renderer.access$000 and reports every
 * piece as accepted.
 */
package unnamed;

class EventForwarder4 implements Acceptor<Piece> {
   EventForwarder4(Renderer renderer) {
      this.owner = renderer;
   }

   @Override
   public boolean accept(Piece piece) {
      Renderer.access$000(this.owner, piece);
      return true;
   }

   final Renderer owner;
}
