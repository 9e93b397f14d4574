/*
 * Loads aptitude records from binary storage and turns each one into an AptitudeDefinition. load
 * hands a fresh AptitudeBinaryData and a handler bound to this single shared instance to
 * DataManager, then reports completion to the registry. createAptitude converts one record.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AptitudeBinaryData;

import org.apache.log4j.Logger;

public class AptitudeLoader implements ContentLoader {

    static final Logger LOGGER = Logger.getLogger(AptitudeLoader.class);
    private static final AptitudeLoader INSTANCE = new AptitudeLoader();

    public static AptitudeLoader getInstance() {
        return INSTANCE;
    }

    private AptitudeLoader() {}

    @Override
    public void load(LoaderRegistry loaderRegistry) {
        // The registry is notified only after DataManager.load returns, so an exception thrown
        // there skips the notification.
        DataManager.getInstance().load(new AptitudeBinaryData(), new AptitudeDataHandler(this));
        loaderRegistry.notifyLoaded(this);
    }

    final AptitudeDefinition createAptitude(AptitudeBinaryData data) {
        short level = data.getLevel();
        // The level values depend on both the id and the level, and they are computed first
        // because the calculator is built from them.
        int[] components = AptitudeMath.computeLevelValues(data.getId(), level);
        FighterCharacteristic stat = FighterCharacteristic.fromId(data.getBaseValue());
        AptitudeCalculator calculator = AptitudeMath.createCalculator(components, stat);
        // The record id is narrowed to short, and the same components array is passed both to the
        // definition and, through the calculator, to its computation.
        return new AptitudeDefinition(
                (short) data.getId(),
                data.getRank(),
                components,
                stat,
                data.getMaxValue(),
                data.getStep(),
                data.getTier(),
                data.getCost(),
                data.getPrerequisites(),
                data.getRange(),
                data.getEffectIds(),
                calculator);
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.aptitudes");
    }
}
