package unnamed;

public abstract class BaseModule
implements EventListener4
{
    private final IntMap<PacketHandler3> handlersById;

    /**
     * Fails on two handlers with the same message id, naming that id.
     */
    protected BaseModule(PacketHandler3 ... handlers)
    {
        int len = handlers.length;
        this.handlersById = new IntMap<>(len);
    
        for (int i = 0; i < len; i++)
        {
            PacketHandler3 handler = handlers[i];
            if (this.handlersById.put(handler.getMessageId(), handler) != null)
            {
                throw new IllegalArgumentException("Il existe déjà un traitement de message pour le message " + handler.getMessageId());
            }
        }
    }

    @Override
    public final boolean onMessage(ActionEvent2 event)
    {
        PacketHandler3 handler = this.handlersById.get(event.getId());
        // Messages with no handler count as handled.
        return (handler == null) || (handler.handle(event));
    }

    protected final <T extends PacketHandler3> void registerHandler(Acceptor<T> filteredConsumer)
    {
        // The cast is unchecked, so the acceptor may see any handler type in the map.
        this.handlersById.allValuesMatch((Acceptor<PacketHandler3>) (Acceptor) filteredConsumer);
    }
}
