package unnamed;

/**
 * Builds the descriptor of an actor the client makes by itself (a statue); unset flags stay 0.
 */
public final class ActorBuilder {

    private short flags;

    private ActorBuilder() {
    }

    public static ActorBuilder create() {
        return new ActorBuilder();
    }

    /**
     * The last call wins; returns the builder so calls chain.
     */
    public ActorBuilder withFlags(final short flags) {
        this.flags = flags;
        return this;
    }

    /** Each call makes a new descriptor from the current fields. */
    public ActorDescriptor build() {
        // A later withFlags call leaves descriptors already built as they are.
        return new ActorDescriptor(this.flags);
    }
}
