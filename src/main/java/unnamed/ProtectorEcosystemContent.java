/*
 * Content loader that has the data manager process the protector ecosystem binary data with a load
 * handler, then reports itself loaded to the registry. The two add methods copy rectangles with
 * flags into an attribute map: protector rules go through putAlt and ecosystem entries through
 * put. Its display name comes from the localization manager.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ProtectorEcosystemProtectionBinaryData;

import org.apache.log4j.Logger;

public class ProtectorEcosystemContent implements ContentLoader {
  protected static Logger logger = Logger.getLogger(ProtectorEcosystemContent.class);

  @Override
  public void load(LoaderRegistry gsvl) {
    loadProtectorData();
    gsvl.contentLoaded(this);
  }

  public void loadProtectorData() {
    DataManager.getInstance().process(new ProtectorEcosystemProtectionBinaryData(), new ProtectorEcosystemLoadHandler(this));
  }

  final void addProtectorZones(ProtectorEcosystemProtectionBinaryData data, ElementAttributes zm) {
    for (PackData rule : data.getRules()) {
      zm.putAlt(rule.getLeft(), rule.getTop(), rule.getRight(), rule.getBottom(), rule.getFlag());
    }
  }

  final void addEcosystemZones(ProtectorEcosystemProtectionBinaryData data, ElementAttributes zm) {
    for (BinaryRecord2 entry : data.getEntries()) {
      zm.put(entry.getX(), entry.getTop(), entry.getRight(), entry.getBottom(), entry.getFlag());
    }
  }

  @Override
  public String getName() {
    return LocalizationManager.getInstance().getString("contentLoader.protectorEcosystem");
  }
}
