/*
 * Supplies new CollectForController instances through the pooled instance factory base.
 */
package unnamed;

final class CollectForControllerFactory extends PooledInstanceFactory<CollectForController> {
    @Override
    public CollectForController create() {
        return new CollectForController();
    }
}
