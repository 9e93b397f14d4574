package unnamed;

/**
 * Describes how a pet is fed: the gap allowed between meals, the experience given per meal, and
 * which item reference ids count as meals, each with a tradable flag.
 */
public class PetDefinitionMeal {
    /**
     * Keys are item reference ids; the boolean is the tradable flag passed to setMealItem.
     */
    private final IntBooleanMap m_mealItemRefIds = new IntBooleanMap();
    private final GameDuration m_mealMinInterval;
    private final GameDuration m_mealMaxInterval;
    private final byte m_xpPerMeal;

    /**
     * Both intervals are converted through MutableDuration.toDuration before they are stored.
     */
    public PetDefinitionMeal(long minInterval, long maxInterval, byte xpPerMeal) {
        this.m_mealMinInterval = MutableDuration.toDuration(minInterval);
        this.m_mealMaxInterval = MutableDuration.toDuration(maxInterval);
        this.m_xpPerMeal = xpPerMeal;
    }

    public GameDuration getMinInterval() {
        return this.m_mealMinInterval;
    }

    public GameDuration getMaxInterval() {
        return this.m_mealMaxInterval;
    }

    public byte getXpPerMeal() {
        return this.m_xpPerMeal;
    }

    public void setMealItem(int referenceId, boolean tradable) {
        this.m_mealItemRefIds.put(referenceId, tradable);
    }

    public boolean hasMealItem(int referenceId) {
        // Only checks that the key is present, whichever flag it carries.
        return this.m_mealItemRefIds.contains(referenceId);
    }

    /**
     * Entries whose flag is false are skipped, so only flagged items must pass the filter. An
     * empty map returns true. For example, with {10→true, 11→false} and a filter that accepts
     * nothing, key 10 makes the result false; with only {11→false} the result is true.
     */
    public boolean allItemsAccepted(IntFilter filter) {
        int size = this.m_mealItemRefIds.size();
        for (int i = 0; i < size; ++i) {
            if (!this.m_mealItemRefIds.valueAt(i) || filter.accepts(this.m_mealItemRefIds.keyAt(i))) continue;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Reports how many meal items there are, not their ids.
        return "PetDefinitionMeal{m_mealItemRefIds=" + this.m_mealItemRefIds.size() + ", m_mealMinInterval=" + this.m_mealMinInterval + ", m_mealMaxInterval=" + this.m_mealMaxInterval + ", m_xpPerMeal=" + this.m_xpPerMeal + '}';
    }
}
