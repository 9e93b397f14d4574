/*
 * Reports the session's current quality level as a float equal to its enum ordinal.
 */
package unnamed;

public class QualityLevelValue extends FloatValueBase {
   QualityLevelValue(AbstractProviderBase base) {
      super(base);
   }

   @Override
   public Float getValue() {
      return (float)ServerSession.getInstance().getQualityLevel().ordinal();
   }
}
