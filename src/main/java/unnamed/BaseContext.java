/*
 * Context that registers a ContextConfig at construction and hands out builders bound to itself.
 */
package unnamed;

public final class BaseContext extends AbstractContext {

  public BaseContext() {
    addComponent(new ContextConfig());
  }

  public ContextBuilder createContext() {
    return new ContextBuilder(this);
  }
}
