package unnamed;

/**
 * create always returns a new entity, never a shared one.
 */
final class EntityPool extends Factory3<ClientEntity2> {

    @Override
    public ClientEntity2 create() {
        return new ClientEntity2();
    }

    /** The name the connection's logs give the pool: the class of its entities. */
    public String getName() {
        return ClientEntity2.class.getSimpleName();
    }
}
