/*
 * Supplies a new Product on every create() call for its PooledInstanceFactory base.
 */
package unnamed;

final class ValueFactory2 extends PooledInstanceFactory<Product> {
    @Override
    public Product create() {
        return new Product();
    }
}
