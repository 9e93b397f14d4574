/*
 * Handles one climate bonus record from binary data. It compiles the record's name text into cast
 * criteria, then registers the bonus with the shared manager along with its temperature, wind,
 * humidity, duration and priority.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ClimateBonusBinaryData;

class ClimateBonusListener implements ParamBinaryHandler<ClimateBonusBinaryData> {
   final ClimateBonusContentLoader climate;

   ClimateBonusListener(ClimateBonusContentLoader climate) {
      this.climate = climate;
   }

   @Override
   public void handle(ClimateBonusBinaryData data) {
      int climateId = data.getClimateId();
      String criterionText = data.getName();
      float temperature = data.getTemperature();
      float windSpeed = data.getWindSpeed();
      float humidity = data.getHumidity();
      int duration = data.getDuration();
      short priority = data.getPriority();

      // A failure while compiling or registering is only logged with the criterion text, so this
      // bonus is skipped and loading continues.
      try {
         CastCriteria criteria = CriterionCompiler.compile(criterionText);
         ClimateBonusManager.INSTANCE.registerBonus(climateId, temperature, windSpeed, humidity, criteria, duration, priority);
      } catch (Exception e) {
         ClimateBonusContentLoader.LOGGER.error("Exception lev\u00e9e lors de l'interpr\u00e9tation du crit\u00e8re : " + criterionText);
      }
   }
}
