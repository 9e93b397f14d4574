/*
 * Immutable settings for a loot chest activation, extending BaseWidgetPart, which takes id, type,
 * chaos level and level. It stores a cooldown, a cost, an optional item cost with quantity and
 * consume flag, an activation count, a distribution duration and a CastCriteria gate. Values are
 * stored exactly as given and returned unchanged; the constructor checks none of them.
 */
package unnamed;

public class LootChestParameter extends BaseWidgetPart {
    public static final short LEVEL_THREE = 3;
    public static final short LEVEL_TWO = 2;
    public static final short LEVEL_ONE = 1;

    private final long coolDown;
    private final int cost;
    private final int itemIdCost;
    private final int itemQuantityCost;
    private final boolean consumeItem;
    private final int activationCount;
    private final long distributionDuration;
    private final CastCriteria criterion;

    /**
     * id, type, chaosLevel and level go to the superclass; every other argument lands in a final
     * field of the same meaning.
     */
    public LootChestParameter(int id, int type, long coolDown, int cost, int itemIdCost, int itemQuantityCost, boolean consumeItem, int activationCount, long distributionDuration, CastCriteria criterion, ChaosLevel chaosLevel, int level) {
        super(id, type, chaosLevel, level);
        this.coolDown = coolDown;
        this.cost = cost;
        this.itemIdCost = itemIdCost;
        this.itemQuantityCost = itemQuantityCost;
        this.consumeItem = consumeItem;
        this.activationCount = activationCount;
        this.distributionDuration = distributionDuration;
        this.criterion = criterion;
    }

    public CastCriteria getCriterion() {
        return this.criterion;
    }

    public long getCoolDown() {
        return this.coolDown;
    }

    public int getCost() {
        return this.cost;
    }

    public int getItemIdCost() {
        return this.itemIdCost;
    }

    public int getItemQuantityCost() {
        return this.itemQuantityCost;
    }

    public boolean isConsumeItem() {
        return this.consumeItem;
    }

    /**
     * An item cost counts as present only for a positive item id. For example, itemIdCost 0
     * returns false even when itemQuantityCost is 5.
     */
    public boolean hasItemIdCost() {
        return this.getItemIdCost() > 0;
    }

    public int getActivationCount() {
        return this.activationCount;
    }

    public long getDistributionDuration() {
        return this.distributionDuration;
    }

    @Override
    public String toString() {
        // The label m_nbActivation carries activationCount; every stored field appears here except
        // the superclass values.
        return "IELootChestParameter{m_coolDown=" + this.coolDown + ", m_cost=" + this.cost + ", m_itemIdCost=" + this.itemIdCost + ", m_itemQuantityCost=" + this.itemQuantityCost + ", m_consumeItem=" + this.consumeItem + ", m_nbActivation=" + this.activationCount + ", m_distributionDuration=" + this.distributionDuration + ", m_criterion=" + this.criterion + '}';
    }
}
