package unnamed;

/**
 * create always returns a new entity, never a shared one: a plain ConnectionEntity, or one the factory
 * given makes (NettyProxyClient's proxy entities).
 */
final class EntityPool extends PooledInstanceFactory<ConnectionEntity> {
    private final PooledInstanceFactory<? extends ConnectionEntity> factory;

    EntityPool() {
        this(null);
    }

    EntityPool(final PooledInstanceFactory<? extends ConnectionEntity> factory) {
        this.factory = factory;
    }

    @Override
    public ConnectionEntity create() {
        return this.factory == null ? new ConnectionEntity() : this.factory.create();
    }

    /** The name the connection's logs give the pool: the class of its entities. */
    public String getName() {
        return ConnectionEntity.class.getSimpleName();
    }
}
