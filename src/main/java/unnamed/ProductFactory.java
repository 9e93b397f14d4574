/*
 * A pooled factory whose create builds a new Product on each call.
 */
package unnamed;

final class ProductFactory extends PooledInstanceFactory<Product> {
    @Override
    public Product create() {
        return new Product();
    }
}
