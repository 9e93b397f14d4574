/*
 * Loads citizen rank content each time load is called. It feeds the citizen rank binary data
 * through the data manager to a listener bound to this loader, runs rank post-processing on the
 * result, and only then reports completion to the registry.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.CitizenRankBinaryData;

public final class CitizenRankLoader implements ContentLoader {
   private static CitizenRankLoader instance = new CitizenRankLoader();

   public static CitizenRankLoader getInstance() {
      return instance;
   }

   private CitizenRankLoader() {
   }

   @Override
   public void load(LoaderRegistry visitor) {
      DataManager.getInstance().process(new CitizenRankBinaryData(), new CitizenRankListener(this));
      RankPostProcessor.getInstance().process();
      visitor.onContentLoaded(this);
   }

   @Override
   public String getName() {
      return LocalizationManager.getInstance().getString("contentLoader.citizen.rank");
   }
}
