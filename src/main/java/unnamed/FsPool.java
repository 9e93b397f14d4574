/*
 * Hands out PooledElement instances from one static NamedPool shared by all FsPool objects.
 */
package unnamed;

public class FsPool
  extends PooledInstanceFactory<InteractiveElementBase>
{
  private static NamedPool pool = new NamedPool(new PooledElementFactory());
  
  @Override
  public InteractiveElementBase acquire()
  {
    PooledElement element;
    try
    {
      element = (PooledElement)pool.borrow();
      element.setPool(pool);
    }
    catch (Exception e)
    {
      PooledElement.LOG.error("Erreur lors de l'extraction d'un " + PooledElement.class.getName() + " du pool", e);
      element = new PooledElement();
    }
    return element;
  }
}
