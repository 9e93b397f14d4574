/*
 * Handles a ViewProvider subtype, with or without a handler context.
 */
package unnamed;

public interface TypedHandler<T extends ViewProvider>
{
    public void handle(HandlerContext context, T obj);
    public void handle(T obj);
}
