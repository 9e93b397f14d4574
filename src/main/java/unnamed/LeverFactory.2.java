package unnamed;

public class LeverFactory extends Factory3 <BaseElement2> {
    private static NamedPool leverPool = new NamedPool(new PooledLeverFactory());

    @Override
    public BaseElement2 create() {
        PoolItem lever ;
        try {
            // A failed borrow is logged and replaced by a new PoolItem with no pool set.
            lever = (PoolItem)leverPool.borrow();
            lever.setPool(leverPool);
        } catch (Exception e) {
            PoolItem.LOG.error("Erreur lors de l'extraction d'un Lever du pool", e);
            lever = new PoolItem();
        }
        return lever;
    }

}
