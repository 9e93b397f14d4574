package unnamed;

import com.bratenor.wakfu.client.binaryStorage.BoatBinaryData;
import com.bratenor.wakfu.client.binaryStorage.BoatLinkBinaryData;
import com.bratenor.wakfu.client.binaryStorage.CannonBinaryData;
import com.bratenor.wakfu.client.binaryStorage.DragoBinaryData;
import com.bratenor.wakfu.client.binaryStorage.TravelLoadingBinaryData;
import com.bratenor.wakfu.client.binaryStorage.ZaapBinaryData;
import com.bratenor.wakfu.client.binaryStorage.ZaapLinkBinaryData;

import org.apache.log4j.Logger;

public class BinaryDataLoader implements ContentLoader {
    private static final Logger logger;
    private static final BinaryDataLoader instance;
    
    @Override
    public void load(final LoaderRegistry loaderRegistry) {
        this.registerZaapLoader();
        this.registerZaapLinkLoader();
        this.registerDragoLoader();
        this.registerBoatLoader();
        this.registerBoatLinkLoader();
        this.registerCannonLoader();
        loaderRegistry.register(this);
    }
    
    private void registerCannonLoader() {
        DataManager.getBinaryStorage().register(new CannonBinaryData(), new CannonLoader(this));
    }
    
    private void registerBoatLinkLoader() {
        DataManager.getBinaryStorage().register(new BoatLinkBinaryData(), new BoatLinkLoader(this));
    }
    
    private void registerBoatLoader() {
        DataManager.getBinaryStorage().register(new BoatBinaryData(), new BoatLoader(this));
    }
    
    private void registerDragoLoader() {
        DataManager.getBinaryStorage().register(new DragoBinaryData(), new DragoLoader(this));
    }
    
    /**
     * Converts stored travel data to runtime form; a null input gives null rather than throwing.
     */
    static TravelLoadingInfo toTravelData(final TravelLoadingBinaryData data) {
        if (data == null) {
            return null;
        }
        return new TravelLoadingInfo(data.getMapName(), data.getMinDuration(), data.getFadeInDuration(), data.getFadeOutDuration());
    }
    
    private void registerZaapLinkLoader() {
        DataManager.getBinaryStorage().register(new ZaapLinkBinaryData(), new ZaapLinkLoader(this));
        // Runs straight after link registration, so it sees whatever the storage has loaded by
        // then.
        TransportManager.instance.validateZaapLinks();
    }
    
    private void registerZaapLoader() {
        DataManager.getBinaryStorage().register(new ZaapBinaryData(), new ZaapLoader(this));
    }
    
    @Override
    public String getName() {
        // The display name is looked up in the localization table each time it is asked for.
        return LocalizationManager.getInstance().getString("contentLoader.zaap");
    }
    
    public static BinaryDataLoader getInstance() {
        return BinaryDataLoader.instance;
    }
    
    static {
        logger = Logger.getLogger(BinaryDataLoader.class);
        instance = new BinaryDataLoader();
    }
}
