package unnamed;

/**
 * Creates a fresh Entity on every call, with no shared instance.
 */
class InstanceFactory4 implements RepositoryFactory<Entity> {
    InstanceFactory4() {
    }

    @Override
    public Entity create() {
        return new Entity();
    }
}
