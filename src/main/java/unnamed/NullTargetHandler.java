/*
 * Calls each listener's handle with the target field, which starts as null.
 */
package unnamed;

class NullTargetHandler implements ItemProcedure<EventHandler2> {
   Versioned target = null;

   public void execute(EventHandler2 listener) {
      listener.handle(this.target);
   }
}
