/*
 * Supplies DimensionalBagView instances borrowed from one static pool shared by every instance of
 * this factory.
 */
package unnamed;

/**
 * Fabrique de DimensionalBagView, extraits d'un pool partagé.
 */
public class DimensionalBagViewFactory extends PooledInstanceFactory<ItemGems> {
    private static NamedPool bagPool = new NamedPool(new BagFactory());

    @Override
    public DimensionalBagView create() {
        DimensionalBagView bagView;
        
        try {
            // Any exception here, including a failed cast, is caught below.
            bagView = (DimensionalBagView) bagPool.borrow();
            bagView.setPool(bagPool);
        }
        catch (Exception e) {
            DimensionalBagView.logger.error("Erreur lors de l'extraction d'un DimensionalBagView du pool", e);
            // The fallback view is built directly and has no pool set on it.
            bagView = new DimensionalBagView();
        }
        
        return bagView;
    }
}
