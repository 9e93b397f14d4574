package unnamed;

/**
 * Base for handlers that attach and detach entries of type E; the context is fixed when the
 * handler is built.
 */
public abstract class AbstractEntryHandler<E extends Item2>
{
    private final ClientNation context;

    /**
     * Create a new entry handler.
     *
     * @param context - This entry handler's context.
     */
    protected AbstractEntryHandler(ClientNation context)
    {
        this.context = context;
    }

    /**
     * Return this handler's context.
     *
     * @return the context.
     */
    public ClientNation getContext()
    {
        return context;
    }

    public abstract void reset();

    /**
     * @param entry - the entry to add.
     */
    public abstract void attach(E entry);

    /**
     * @param entry - the entry to remove.
     */
    public abstract void detach(E entry);
}
