/*
 * Resettable holder of a ShutdownMode and payload; reset nulls both, dispose does nothing.
 */
package unnamed;

class SessionState implements Resettable {
   ShutdownMode session;
   Object payload;

   @Override
   public void reset() {
      this.session = null;
      this.payload = null;
   }

   @Override
   public void dispose() {
   }
}
