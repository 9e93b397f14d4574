/*
 * Binary-data handler that registers each loaded climate bonus list, by its list id and bonus ids,
 * with the shared ClimateBonusManager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ClimateBonusListBinaryData;

class ClimateBonusListListener implements ParamBinaryHandler<ClimateBonusListBinaryData> {
   final ClimateBonusContentLoader climate;

   ClimateBonusListListener(ClimateBonusContentLoader climate) {
      this.climate = climate;
   }

   @Override
   public void handle(ClimateBonusListBinaryData data) {
      ClimateBonusManager.INSTANCE.registerList(data.getListId(), data.getBonusIds());
   }
}
