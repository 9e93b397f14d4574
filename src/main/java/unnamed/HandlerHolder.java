package unnamed;

/**
 * Base for packet handlers that carry the module they report to; the handler stays null until
 * setHandler is called.
 */
public abstract class HandlerHolder<T extends ActionEvent2> implements PacketHandler3<T> {
   protected AbstractModule2 handler;

   public AbstractModule2 getHandler() {
      return this.handler;
   }

   public void setHandler(AbstractModule2 handler) {
      this.handler = handler;
   }
}
