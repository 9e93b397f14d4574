/*
 * Routes incoming messages to handlers looked up by message id, with each handler registered once
 * at construction; messages that have no handler are accepted as handled.
 */
package unnamed;

public abstract class BaseModule
implements GameFrame
{
    private final IntMap<ModuleMessageHandler> handlersById;

    protected BaseModule(ModuleMessageHandler ... handlers)
    {
        int len = handlers.length;
        this.handlersById = new IntMap<>(len);
    
        for (int i = 0; i < len; i++)
        {
            ModuleMessageHandler handler = handlers[i];
            // A non-null result means the id is already taken, so two handlers for one message id
            // make construction fail with IllegalArgumentException.
            if (this.handlersById.put(handler.getMessageId(), handler) != null)
            {
                throw new IllegalArgumentException("Il existe déjà un traitement de message pour le message " + handler.getMessageId());
            }
        }
    }

    @Override
    public final boolean onMessage(BaseMessage event)
    {
        ModuleMessageHandler handler = this.handlersById.get(event.getId());
        // Returns true for ids with no handler, otherwise whatever the handler returns.
        return (handler == null) || (handler.handle(event));
    }

    protected final <T extends ModuleMessageHandler> void registerHandler(Acceptor<T> filteredConsumer)
    {
        this.handlersById.allValuesMatch((Acceptor<ModuleMessageHandler>) (Acceptor) filteredConsumer);
    }
}
