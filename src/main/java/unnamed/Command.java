package unnamed;

/**
 * One request that an effect holder puts on an actor (an animation change, a colour change, a
 * light...). Requests are kept in the actor's effect sets (AbstractSelector subclasses) and are
 * told apart by their source: the effect holder, or its effect container for the kinds keyed by
 * container, compared by identity, plus the values of each subclass.
 */
public abstract class Command {

    /**
     * What put the request: the effect holder or its effect container.
     */
    protected final Object source;

    protected Command(final Object source) {
        this.source = source;
    }

    public Object getSource() {
        return this.source;
    }

    /**
     * A new request with the same source and values.
     */
    public abstract Command copy();

    /**
     * Applies the request on the actor.
     */
    public abstract void apply(ActorModel actor);

    /**
     * Applies the request again when the actor's look is rebuilt; immediate tells whether the
     * change shows at once. The kinds that tell both cases apart override it.
     */
    public void apply(final ActorModel actor, final boolean immediate) {
        this.apply(actor);
    }

    /**
     * Takes the request back off the actor. Most kinds are undone by applying the next active
     * request, and do nothing here.
     */
    public void unapply(final ActorModel actor) {
    }

    /**
     * Here only the exact class and the identity of the source count. A subclass that also
     * compares its values has to override this and hashCode together.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.source == ((Command) o).source;
    }

    /**
     * An identity hash, to agree with equals comparing sources by ==; the source's own hashCode is
     * never consulted.
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(this.source);
    }
}
