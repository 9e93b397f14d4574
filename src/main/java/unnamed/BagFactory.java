package unnamed;

/**
 * Makes the dimensional bag views DimensionalBagViewFactory's pool lends.
 */
final class BagFactory extends PooledInstanceFactory<DimensionalBagView> {
    @Override
    public DimensionalBagView create() {
        // Always a new view, never a shared one.
        return new DimensionalBagView();
    }
}
