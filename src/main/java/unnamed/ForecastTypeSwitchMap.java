/*
 * Maps each ForecastType ordinal to a fixed case number from 1 to 7 for use in switch dispatch.
 */
package unnamed;

class ForecastTypeSwitchMap
{
   // Case number for each forecast type, indexed by ordinal
   static final int[] SWITCH_MAP = new int[ForecastType.values().length];

   static
   {
      // Any forecast type not assigned below keeps 0, which matches none of these cases.
      SWITCH_MAP[ForecastType.WAKFU_PLAYER.ordinal()] = 1;
      SWITCH_MAP[ForecastType.HUMIDITY.ordinal()] = 2;
      SWITCH_MAP[ForecastType.WIND.ordinal()] = 3;
      SWITCH_MAP[ForecastType.TEMPERATURE.ordinal()] = 4;
      SWITCH_MAP[ForecastType.WAKFU_ZONE.ordinal()] = 5;
      SWITCH_MAP[ForecastType.DAY_RATIO.ordinal()] = 6;
      SWITCH_MAP[ForecastType.SEASON.ordinal()] = 7;
   }
}
