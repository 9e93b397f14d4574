package unnamed;

/**
 * What an actor the client makes by itself is built with (ActorBuilder): its flags.
 */
public final class ActorDescriptor {

    private final short flags;

    /**
     * Package-private, so code outside the package gets descriptors through ActorBuilder.
     */
    ActorDescriptor(final short flags) {
        this.flags = flags;
    }

    public short getFlags() {
        return this.flags;
    }
}
