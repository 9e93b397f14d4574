/*
 * Supplies fixed, calm weather: no rain, a cloudless sky, 15 for both temperatures, and zero wind
 * speed and precipitation. Effects, snow and the precipitation map come back as null. Sky, wind
 * and fog are read from the zone itself, zones are looked up in Registry, and date and hour come
 * from the game clock.
 */
package unnamed;

public class WeatherProvider extends WeatherProviderBase {
   @Override
   public boolean isRaining(WeatherZone context) {
      return false;
   }

   @Override
   public PairMap<EffectType, Coordinates> getEffects(WeatherZone context) {
      return null;
   }

   @Override
   public ItemType getSky(WeatherZone context) {
      return context.getType();
   }

   @Override
   public int getDate() {
      // Until the game clock is synchronized the date is 0; after that, year, month and day are
      // packed as digits, e.g. year 5, month 11, day 2 gives 5*10000+11*100+2 = 51102.
      if (!GameHolder.get().isSynchronized()) {
         return 0;
      } else {
         ConstructionTimeId date = GameHolder.get().getCurrentTime();
         return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
      }
   }

   @Override
   public int getHour() {
      // Hours and minutes are packed the same way, e.g. 14:05 gives 14*100+5 = 1405, and the
      // result is 0 until the clock is synchronized.
      if (!GameHolder.get().isSynchronized()) {
         return 0;
      } else {
         ConstructionTimeId date = GameHolder.get().getCurrentTime();
         return date.getHours() * 100 + date.getMinutes();
      }
   }

   @Override
   public CellPosition getWind(WeatherZone context) {
      return context.getPosition();
   }

   @Override
   public int getRainLevel(WeatherZone continuous, long position) {
      return 0;
   }

   @Override
   public byte getFog(WeatherZone context) {
      return context.getFogLevel();
   }

   @Override
   public QueryMap<Item9, Query> getPrecipitationMap(WeatherZone map) {
      return null;
   }

   @Override
   public CloudType getCloudType(WeatherZone track) {
      return CloudType.CLOUDLESS;
   }

   @Override
   public int getTemperatureMax(WeatherZone map, long sample) {
      return 15;
   }

   @Override
   public int getPrecipitation(WeatherZone map, long sample) {
      return 0;
   }

   @Override
   public int getTemperatureMin(WeatherZone map, long sample) {
      return 15;
   }

   @Override
   public int getWindSpeed(WeatherZone map, long sample) {
      return 0;
   }

   @Override
   public SnowState getSnow(WeatherZone map) {
      return null;
   }

   @Override
   public WeatherZone getMapAt(long absolutePosition) {
      return Registry.getInstance().getContext(absolutePosition);
   }
}
