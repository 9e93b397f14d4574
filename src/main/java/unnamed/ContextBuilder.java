package unnamed;

/**
 * A builder bound to the context that made it (BaseContext.createContext).
 */
public class ContextBuilder {

    private final AbstractContext context;

    public ContextBuilder(final AbstractContext context) {
        this.context = context;
    }
}
