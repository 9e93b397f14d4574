/*
 * Supplies a new DefaultModel on each create call for the pooled factory.
 */
package unnamed;

final class DefaultModelFactory extends PooledInstanceFactory<DefaultModel> {

    DefaultModelFactory() {
    }

    @Override
    public DefaultModel create() {
        return new DefaultModel();
    }
}
