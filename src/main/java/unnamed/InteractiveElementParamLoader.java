/*
 * Loads the parameter tables of every kind of interactive element. load runs one registration step
 * per element kind. Each step gives the shared data manager a binary data reader for that kind
 * together with a matching handler. One step instead adds a fixed default entry straight to the
 * parameter manager. After the last step, the registry passed to load is told that this loader has
 * finished. The class is a singleton built in its static initialiser, and two static helpers turn
 * an optional chaos record into a level and a chaos type.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AudioMarkerInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.BackgroundInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.BoardInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.BookcaseInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.CollectInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.CraftInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.DecorationInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.DestructibleElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.DoorInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.DungeonDisplayerInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.EquipableDummyInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.ExchangeInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.GemBackgroundInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.GenericActivableInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.HavenWorldBoardInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.KrosmozGameBoardInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.KrosmozGameCollectionInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.LootChestInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.MarketBoardInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.RecycleMachineInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.RewardDisplayerInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.StoolInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.StorageBoxBinaryData;
import com.bratenor.wakfu.client.binaryStorage.StreetLightInteractiveElementParamBinaryData;
import com.bratenor.wakfu.client.binaryStorage.TeleporterBinaryData;

import org.apache.log4j.Logger;

public class InteractiveElementParamLoader implements ContentLoader
{
    /**
     * Class-level logger, assigned in the static block at the end of the class.
     */
    static final Logger logger;
    /**
     * Sole instance, created during class initialisation; the private constructor prevents any
     * other.
     */
    private static final InteractiveElementParamLoader INSTANCE;
    /**
     * Same number that registerDefaultChaos passes as a literal.
     */
    private static final int DEFAULT_CHAOS_ID = 186;
    
    public static InteractiveElementParamLoader getInstance() {
        return InteractiveElementParamLoader.INSTANCE;
    }
    
    private InteractiveElementParamLoader() {
        super();
    }
    
    /**
     * The steps run strictly in the written order, each after the previous one returns.
     * onContentLoaded is reached only if all of them return normally; an exception from any step
     * skips the steps after it and leaves the registry without notification.
     */
    @Override
    public void load(final LoaderRegistry actorDatLoader) {
        registerCraftParams();
        registerDecorationParams();
        registerGemBackgroundParams();
        registerStreetLightParams();
        registerBoardParams();
        registerAudioMarkerParams();
        registerBackgroundParams();
        registerDestructibleParams();
        registerLootChestParams();
        registerCollectParams();
        registerTeleporterParams();
        registerStoolParams();
        registerMarketBoardParams();
        registerStorageBoxParams();
        registerGenericActivableParams();
        registerExchangeParams();
        registerRecycleMachineParams();
        registerDungeonDisplayerParams();
        registerRewardDisplayerParams();
        registerHavenWorldBoardParams();
        // This entry sits in the middle of the sequence and is built in code rather than read from
        // binary data.
        registerDefaultChaos();
        registerEquipableDummyParams();
        registerBookcaseParams();
        registerKrosmozGameBoardParams();
        registerKrosmozGameCollectionParams();
        registerDoorParams();
        // Passes this loader so the registry knows which content source has finished.
        actorDatLoader.onContentLoaded(this);
    }
    
    /**
     * Every register method follows this pattern: a fresh binary data object for one element kind
     * and a fresh handler for it, both given to DataManager.process.
     */
    private static void registerExchangeParams() {
        DataManager.getInstance().process(new ExchangeInteractiveElementParamBinaryData(), new ExchangeElementHandler());
    }
    
    private static void registerGenericActivableParams() {
        DataManager.getInstance().process(new GenericActivableInteractiveElementParamBinaryData(), new GenericActivableElementHandler());
    }
    
    /**
     * The only instance method among the steps, because its handler is constructed with this
     * loader.
     */
    private void registerMarketBoardParams() {
        DataManager.getInstance().process(new MarketBoardInteractiveElementParamBinaryData(), new MarketBoardElementHandler(this));
    }
    
    private static void registerTeleporterParams() {
        DataManager.getInstance().process(new TeleporterBinaryData(), new TeleporterElementHandler());
    }
    
    private static void registerCollectParams() {
        DataManager.getInstance().process(new CollectInteractiveElementParamBinaryData(), new CollectElementHandler());
    }
    
    private static void registerLootChestParams() {
        DataManager.getInstance().process(new LootChestInteractiveElementParamBinaryData(), new LootChestElementHandler());
    }
    
    private static void registerStorageBoxParams() {
        DataManager.getInstance().process(new StorageBoxBinaryData(), new StorageBoxElementHandler());
    }
    
    private static void registerDestructibleParams() {
        DataManager.getInstance().process(new DestructibleElementParamBinaryData(), new DestructibleElementHandler());
    }
    
    private static void registerBackgroundParams() {
        DataManager.getInstance().process(new BackgroundInteractiveElementParamBinaryData(), new BackgroundElementHandler());
    }
    
    private static void registerBoardParams() {
        DataManager.getInstance().process(new BoardInteractiveElementParamBinaryData(), new BoardElementHandler());
    }
    
    private static void registerAudioMarkerParams() {
        DataManager.getInstance().process(new AudioMarkerInteractiveElementParamBinaryData(), new AudioMarkerElementHandler());
    }
    
    private static void registerStreetLightParams() {
        DataManager.getInstance().process(new StreetLightInteractiveElementParamBinaryData(), new StreetLightElementHandler());
    }
    
    private static void registerGemBackgroundParams() {
        DataManager.getInstance().process(new GemBackgroundInteractiveElementParamBinaryData(), new GemBackgroundElementHandler());
    }
    
    private static void registerDecorationParams() {
        DataManager.getInstance().process(new DecorationInteractiveElementParamBinaryData(), new DecorationElementHandler());
    }
    
    private static void registerCraftParams() {
        DataManager.getInstance().process(new CraftInteractiveElementParamBinaryData(), new CraftInteractiveElementHandler());
    }
    
    private static void registerStoolParams() {
        DataManager.getInstance().process(new StoolInteractiveElementParamBinaryData(), new StoolHandler());
    }
    
    private static void registerRecycleMachineParams() {
        DataManager.getInstance().process(new RecycleMachineInteractiveElementParamBinaryData(), new RecycleMachineHandler());
    }
    
    private static void registerDungeonDisplayerParams() {
        DataManager.getInstance().process(new DungeonDisplayerInteractiveElementParamBinaryData(), new DungeonDisplayerHandler());
    }
    
    private static void registerRewardDisplayerParams() {
        DataManager.getInstance().process(new RewardDisplayerInteractiveElementParamBinaryData(), new RewardDisplayerHandler());
    }
    
    private static void registerHavenWorldBoardParams() {
        DataManager.getInstance().process(new HavenWorldBoardInteractiveElementParamBinaryData(), new HavenWorldBoardElementHandler());
    }
    
    private static void registerDefaultChaos() {
        // Builds one board entry in code, with 186 in second position, NO_CHAOS and a zero last
        // argument, and stores it in the parameter manager.
        final HavenWorldBuildingBoard chaos = new HavenWorldBuildingBoard(1, 186, ChaosLevel.NO_CHAOS, 0);
        InteractiveElementParamManager.INSTANCE.add(chaos);
    }
    
    private static void registerEquipableDummyParams() {
        DataManager.getInstance().process(new EquipableDummyInteractiveElementParamBinaryData(), new EquipableDummyElementHandler());
    }
    
    private static void registerBookcaseParams() {
        DataManager.getInstance().process(new BookcaseInteractiveElementParamBinaryData(), new BookcaseElementHandler());
    }
    
    private static void registerKrosmozGameBoardParams() {
        DataManager.getInstance().process(new KrosmozGameBoardInteractiveElementParamBinaryData(), new KrosmozGameBoardElementHandler());
    }
    
    private static void registerKrosmozGameCollectionParams() {
        DataManager.getInstance().process(new KrosmozGameCollectionInteractiveElementParamBinaryData(), new KrosmozGameCollectionElementHandler());
    }
    
    private static void registerDoorParams() {
        DataManager.getInstance().process(new DoorInteractiveElementParamBinaryData(), new DoorElementHandler());
    }
    
    /**
     * Display name looked up in the localisation manager by key, so it follows the current
     * language.
     */
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.ie.params");
    }
    
    /**
     * A missing chaos record counts as level 0; otherwise the record's own value is returned
     * unchanged.
     */
    public static int getChaosLevel(final ChaosParamBinaryData chaos) {
        if (chaos == null) {
            return 0;
        }
        return chaos.getChaosValue();
    }
    
    /**
     * A missing record maps to NO_CHAOS; otherwise the stored type id is converted with
     * ChaosLevel.fromId.
     */
    public static ChaosLevel getChaosType(final ChaosParamBinaryData chaos) {
        if (chaos == null) {
            return ChaosLevel.NO_CHAOS;
        }
        return ChaosLevel.fromId(chaos.getChaosType());
    }
    
    static {
        // The logger is assigned before the instance is constructed.
        logger = Logger.getLogger(InteractiveElementParamLoader.class);
        INSTANCE = new InteractiveElementParamLoader();
    }
}
