/*
 * Loads aptitude bonus content through one shared instance. load hands the data manager a fresh
 * binary data object and a listener bound to this loader, then calls onLoaded on the registry.
 * Bonuses live in one static list guarded by the class lock: addBonus and removeBonuses change it,
 * and getBonuses returns a copy that callers can walk without holding the lock.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AptitudeBonusBinaryData;

import java.util.ArrayList;
import java.util.List;

public final class AptitudeBonusLoader implements ContentLoader
{
    /**
     * The only instance. It is assigned in the static block at the end of the class, and the
     * private constructor stops any other from being made.
     */
    public static final AptitudeBonusLoader instance;
    /** The aptitude bonuses loaded, in the order they came. */
    private static final List<AptitudeBonus> bonuses = new ArrayList<AptitudeBonus>();
    
    private AptitudeBonusLoader() {
        super();
    }
    
    @Override
    public void load(final LoaderRegistry loaderRegistry) {
        // The data load is requested before onLoaded is called, so the registry hears of this
        // loader only after that request.
        this.registerBinaryLoader();
        loaderRegistry.onLoaded(this);
    }
    
    private void registerBinaryLoader() {
        final DataManager dataManager = DataManager.getInstance();
        final AptitudeBonusBinaryData aptitudeBonusBinaryData = new AptitudeBonusBinaryData();
        final AptitudeBonusListener bonusLoader = new AptitudeBonusListener(this);
        dataManager.load(aptitudeBonusBinaryData, bonusLoader);
    }
    
    /**
     * Calls clearAptitude on each of the 25 aptitude constants, in numeric order.
     */
    private void registerAllAptitudes() {
        clearAptitude(Aptitudes.APTITUDE_1);
        clearAptitude(Aptitudes.APTITUDE_2);
        clearAptitude(Aptitudes.APTITUDE_3);
        clearAptitude(Aptitudes.APTITUDE_4);
        clearAptitude(Aptitudes.APTITUDE_5);
        clearAptitude(Aptitudes.APTITUDE_6);
        clearAptitude(Aptitudes.APTITUDE_7);
        clearAptitude(Aptitudes.APTITUDE_8);
        clearAptitude(Aptitudes.APTITUDE_9);
        clearAptitude(Aptitudes.APTITUDE_10);
        clearAptitude(Aptitudes.APTITUDE_11);
        clearAptitude(Aptitudes.APTITUDE_12);
        clearAptitude(Aptitudes.APTITUDE_13);
        clearAptitude(Aptitudes.APTITUDE_14);
        clearAptitude(Aptitudes.APTITUDE_15);
        clearAptitude(Aptitudes.APTITUDE_16);
        clearAptitude(Aptitudes.APTITUDE_17);
        clearAptitude(Aptitudes.APTITUDE_18);
        clearAptitude(Aptitudes.APTITUDE_19);
        clearAptitude(Aptitudes.APTITUDE_20);
        clearAptitude(Aptitudes.APTITUDE_21);
        clearAptitude(Aptitudes.APTITUDE_22);
        clearAptitude(Aptitudes.APTITUDE_23);
        clearAptitude(Aptitudes.APTITUDE_24);
        clearAptitude(Aptitudes.APTITUDE_25);
    }
    
    /**
     * Looks up an effect under the aptitude's id. When one exists it goes to the effect handler
     * first, and the aptitude itself goes to the aptitude handler in every case.
     */
    static void clearAptitude(final Aptitude aptitude) {
        final int id = aptitude.getId();
        final EffectDefinition effect;
        if ((effect = EffectManager.getInstance().getEffect(id)) != null) {
            AptitudeEffectHandler.INSTANCE.handle(effect);
        }
        AptitudeHandler.INSTANCE.handle(aptitude);
    }
    
    static synchronized void addBonus(final AptitudeBonus bonus) {
        bonuses.add(bonus);
    }

    /**
     * Drops the bonuses linked to the aptitude.
     */
    static synchronized void removeBonuses(final int aptitudeId) {
        // Matching is by linked id, so removeBonuses(4) drops every bonus whose getLinkedId() is 4
        // and keeps the rest in their order.
        bonuses.removeIf(bonus -> bonus.getLinkedId() == aptitudeId);
    }

    public static synchronized List<AptitudeBonus> getBonuses() {
        return new ArrayList<AptitudeBonus>(bonuses);
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.aptitudes");
    }
    
    static {
        instance = new AptitudeBonusLoader();
    }
}
