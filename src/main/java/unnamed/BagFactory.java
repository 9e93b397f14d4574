package unnamed;

/**
 * Makes the dimensional bag views DimensionalBagViewFactory's pool lends.
 */
final class BagFactory extends Factory3<DimensionalBagView> {
    @Override
    public DimensionalBagView create() {
        return new DimensionalBagView();
    }
}
