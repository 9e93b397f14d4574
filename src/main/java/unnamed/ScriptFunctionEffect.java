package unnamed;

/**
 * An effect a script function makes (ActorCreationEffect, made by the character library's
 * CreateActor): its id, what it does on an event, the least level it asks, its description and its
 * index among the function's effects.
 */
public abstract class ScriptFunctionEffect {
    private final long id;

    protected ScriptFunctionEffect(final long id) {
        // Fixed once made; getId always gives it back.
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Called for each event the effect answers.
     */
    public abstract void apply(PooledEvent event);

    public abstract int getMinLevel();

    public abstract String getDescription();

    public abstract int getIndex();
}
