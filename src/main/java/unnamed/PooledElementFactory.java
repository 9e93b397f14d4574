/*
 * Supplies FleaMerchant instances from a shared static pool. When borrowing fails, it logs the
 * error and returns a new, unpooled instance instead.
 */
package unnamed;

public class PooledElementFactory
  extends PooledInstanceFactory<InteractiveElementBase>
{
  private static NamedPool itemPool = new NamedPool(new FleaMerchantPoolFactory());


  public InteractiveElementBase create()
  {
    FleaMerchant instance;
    try {
      instance = (FleaMerchant)itemPool.borrow();
      // Only borrowed instances get the pool attached; the fallback below has none.
      instance.setPool(itemPool);
    } catch (Exception e) {
      FleaMerchant.LOGGER.error("Erreur lors de l'extraction d'un " + FleaMerchant.class.getName() + " du pool", e);
      instance = new FleaMerchant();
    }
    return instance;
  }
}
