/*
 * Pool of QualityLevelValue objects with capacity pSize, where each new object is built with a
 * reference back to this pool.
 */
package unnamed;

public class QualityLevelValuePool extends AbstractProviderBase<QualityLevelValue>
{

   public QualityLevelValuePool(int pSize)
   {
      super(pSize);
   }

   @Override
   public QualityLevelValue createObject()
   {
      return new QualityLevelValue(this);
   }

}
