package unnamed;

/**
 * Base of the fluent builders that fill one product in place (SubMetaItemBuilder): the subclass
 * hands the new product to the constructor, its with/add methods change it and return the builder
 * (B), and build gives the product.
 */
public abstract class AbstractBuilder<B extends AbstractBuilder<B, P>, P> {
    protected final P product;

    protected AbstractBuilder(final P product) {
        this.product = product;
    }

    /**
     * Returns the same object each time, not a copy. Later calls on the builder still change it.
     */
    public P build() {
        return this.product;
    }
}
