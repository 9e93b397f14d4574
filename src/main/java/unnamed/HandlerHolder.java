/*
 * Base for module message handlers that stores their page module and exposes it by getter and
 * setter.
 */
package unnamed;

public abstract class HandlerHolder<T extends BaseMessage> implements ModuleMessageHandler<T> {
   protected AbstractPageModule handler;

   public AbstractPageModule getHandler() {
      return this.handler;
   }

   public void setHandler(AbstractPageModule handler) {
      this.handler = handler;
   }
}
