package unnamed;

/**
 * create always returns a new entity, never a shared one: a plain ClientEntity2, or one the factory
 * given makes (NettyProxyClient's proxy entities).
 */
final class EntityPool extends Factory3<ClientEntity2> {
    private final Factory3<? extends ClientEntity2> factory;

    EntityPool() {
        this(null);
    }

    EntityPool(final Factory3<? extends ClientEntity2> factory) {
        this.factory = factory;
    }

    @Override
    public ClientEntity2 create() {
        return this.factory == null ? new ClientEntity2() : this.factory.create();
    }

    /** The name the connection's logs give the pool: the class of its entities. */
    public String getName() {
        return ClientEntity2.class.getSimpleName();
    }
}
