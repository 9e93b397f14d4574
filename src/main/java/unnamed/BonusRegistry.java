/*
 * Holds one shared registry of ItemStats bonuses by id and of BonusSet groups built from them. A
 * set is assembled only from bonuses already registered, so addBonus must run for each member
 * before addBonusSet names it.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public final class BonusRegistry
{
    public static final BonusRegistry INSTANCE;
    private static final Logger logger;
    private final IntMap<ItemStats> bonuses;
    private final IntMap<BonusSet> bonusSets;
    
    static {
        // INSTANCE is built before logger is assigned; the constructor uses no logger, so this
        // order holds.
        INSTANCE = new BonusRegistry();
        logger = Logger.getLogger(BonusRegistry.class);
    }
    
    private BonusRegistry() {
        super();
        this.bonuses = new IntMap<ItemStats>();
        this.bonusSets = new IntMap<BonusSet>();
    }
    
    public void addBonus(final int listEntityId, final float char1v, final float char2v, final float char3v, final CastCriteria crit, final int minTimeBetweenGroup, final short statMask) {
        final ItemStats newBonus = new ItemStats(listEntityId, char1v, char2v, char3v, crit, minTimeBetweenGroup, statMask);
        this.bonuses.put(listEntityId, newBonus);
    }
    
    public ItemStats getBonus(final int listEntityId) {
        return this.bonuses.get(listEntityId);
    }
    
    /**
     * Ids with no registered bonus are logged and skipped rather than failing. For ids {1, 2, 9}
     * with 9 never added, the set holds two bonuses in input order and one error is logged.
     */
    public void addBonusSet(final int id, final int[] bonusesId) {
        final ArrayList<ItemStats> bonusList = new ArrayList<ItemStats>();
        for (final int bonusId : bonusesId) {
            final ItemStats bonus = this.bonuses.get(bonusId);
            if (bonus != null) {
                bonusList.add(bonus);
            }
            else {
                BonusRegistry.logger.error("Impossible de trouver le bonus correspondant, ID=" + bonusId);
            }
        }
        final BonusSet group = new BonusSet(id, bonusList.toArray(new ItemStats[bonusList.size()]));
        this.bonusSets.put(id, group);
    }
    
    public BonusSet getBonusSet(final int id) {
        return this.bonusSets.get(id);
    }
}
