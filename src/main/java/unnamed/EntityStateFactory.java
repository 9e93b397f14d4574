package unnamed;

/**
 * Supplies new, empty EntityState instances to the generic factory.
 */
final class EntityStateFactory extends Factory3<EntityState> {

    @Override
    public EntityState create() {
        return new EntityState();
    }
}
