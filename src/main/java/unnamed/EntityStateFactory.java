/*
 * Supplies the pool with a fresh EntityState on each create call.
 */
package unnamed;

final class EntityStateFactory extends PooledInstanceFactory<EntityState> {

    @Override
    public EntityState create() {
        return new EntityState();
    }
}
