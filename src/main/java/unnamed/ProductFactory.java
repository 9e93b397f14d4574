package unnamed;

final class ProductFactory extends Factory3<Product> {
    @Override
    public Product create() {
        // Every call returns a new Product.
        return new Product();
    }
}
