/*
 * A TimeSeries condition over the given formula elements that reports DeviceType.BEACON as its
 * beacon type and CriterionType.IS_OWN_BEACON as its condition.
 */
package unnamed;

import java.util.ArrayList;

public final class OwnBeaconCondition extends TimeSeries
{
   public OwnBeaconCondition(ArrayList<FormulaElement> elements)
   {
      super(elements);
   }
   
   @Override
   DeviceType getBeaconType()
   {
      return DeviceType.BEACON;
   }

   @Override
   public Enum getCondition()
   {
      return CriterionType.IS_OWN_BEACON;
   }
}
