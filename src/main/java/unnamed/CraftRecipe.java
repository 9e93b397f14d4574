/*
 * Holds one crafting recipe: its ids, required level, base duration, reward base, two optional
 * cast conditions, an option set, ingredient quantities and result items. Conditions are checked
 * against a character, with a null condition counting as met. Craft time and reward are derived
 * from the character's quickness stats and reward tables keyed by craftId. Results are added one
 * by one with duplicates rejected, and picking a result rounds an index from ResultRandom into the
 * results list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class CraftRecipe {
   private static final Logger logger = Logger.getLogger(CraftRecipe.class);
   private static final double MAX_RANGE = 10.0D;
   public static final byte CRAFT_TYPE = 0;
   private final int id;
   private final int craftId;
   private final short requiredLevel;
   private final long craftDuration;
   private final int rewardBase;
   private final CastCriteria primaryCondition;
   private final CastCriteria secondaryCondition;
   private final EnumSet<CraftOption> options;
   protected final CompactingBuffer quantities = new CompactingBuffer();
   private final ArrayList<RecipeResultItem> results = new ArrayList<>();
   private final int[] outputIds;

   public CraftRecipe(int id, int craftId, short requiredLevel, long craftDuration, int rewardBase, CastCriteria primaryCondition, CastCriteria secondaryCondition, EnumSet<CraftOption> optionSet, int[] outputIds) {
      this.id = id;
      this.craftId = craftId;
      this.requiredLevel = requiredLevel;
      this.craftDuration = craftDuration;
      this.rewardBase = rewardBase;
      this.primaryCondition = primaryCondition;
      this.secondaryCondition = secondaryCondition;
      // The given set is stored as is, not copied, so the option methods below change the caller's
      // set too; null becomes an empty set so those methods never see null.
      this.options = optionSet != null ? optionSet : EnumSet.noneOf(CraftOption.class);
      this.outputIds = outputIds;
   }

   public boolean meetsPrimaryCondition(CharacterBase context) {
      // The character acts as both caster and target of the check.
      return this.primaryCondition == null || this.primaryCondition.isValid(context, context, this, context.getCriterionContext());
   }

   public boolean meetsSecondaryCondition(CharacterBase context) {
      return this.secondaryCondition == null || this.secondaryCondition.isValid(context, context, this, context.getCriterionContext());
   }

   public byte getType() {
      // Always the CRAFT_TYPE value.
      return 0;
   }

   public void addOption(CraftOption option) {
      this.options.add(option);
   }

   public void addOptions(Collection<CraftOption> collection) {
      this.options.addAll(collection);
   }

   public void removeOption(CraftOption option) {
      this.options.remove(option);
   }

   public void removeOptions(Collection<CraftOption> collection) {
      this.options.removeAll(collection);
   }

   public boolean hasOption(CraftOption option) {
      return this.options.contains(option);
   }

   public Iterator<CraftOption> optionIterator() {
      return this.options.iterator();
   }

   public int[] getOutputIds() {
      return this.outputIds;
   }

   public int getId() {
      return this.id;
   }

   public short getRequiredLevel() {
      return this.requiredLevel;
   }

   public int getResultCount() {
      return this.results.size();
   }

   public long getCraftDuration() {
      return this.craftDuration;
   }

   public int getRewardBase() {
      return this.rewardBase;
   }

   public long computeCraftTime(CharacterBase context) {
      int quickness = context.getStats().getValue(CharacteristicType.CRAFT_QUICKNESS, this.craftId) + context.getStatValue(FighterCharacteristic.OCCUPATION_CRAFT_QUICKNESS);
      // Divides the duration by (1 + quickness/100): duration 10000 with quickness 25 gives 1 /
      // (0.0001 * 1.25) = 8000. A quickness of -100 makes the divisor zero, and Math.round of the
      // resulting infinity gives Long.MAX_VALUE.
      return Math.round(1.0D / (1.0D / (double)this.craftDuration * (1.0D + (double)quickness / 100.0D)));
   }

   /**
    * Returns RecipeResultItem.NONE when no result was added, instead of indexing an empty list.
    */
   public RecipeResultItem pickResult(short s) {
      if (this.results.isEmpty()) {
         return RecipeResultItem.NONE;
      } else {
         double index = ResultRandom.pickIndex(s, this);
         // The double index is rounded to the nearest position, so it must fall within 0 and
         // size-1 after rounding.
         return this.results.get((int)Math.round(index));
      }
   }

   public double levelFactor(short s) {
      // The shortfall below the required level is clamped to 0..10 and scaled: requiredLevel 20
      // with s 15 gives 1 - 5/10 = 0.5; at or above the required level the factor is 1.0, and 10
      // or more levels below it is 0.0.
      return 1.0D - MathUtil.clamp((double)(this.requiredLevel - s), 0.0D, 10.0D) / 10.0D;
   }

   public long computeReward(short s, Source source) {
      return RewardCalculator.compute(s, this.requiredLevel, RewardTables.DEFAULT.lookup(this.craftId), this.rewardBase, source);
   }

   public RecipeResultItem[] getResults() {
      // Returns a new array, so changing it does not alter the recipe's results.
      return this.results.toArray(new RecipeResultItem[this.results.size()]);
   }

   public RecipeResultItem pickRandomResult(short s) {
      RandomSource random = new ResultRandom(s, this);
      // Has no empty-list guard, so it relies on at least one result having been added.
      return this.results.get((int)Math.round(random.nextDouble()));
   }

   public QuantityIterator getQuantityMap() {
      // Each call creates a fresh iterator over the live quantity buffer.
      return new QuantityIterator(this.quantities);
   }

   public CastCriteria getPrimaryCondition() {
      return this.primaryCondition;
   }

   public boolean hasQuantity(int itemId) {
      return this.quantities.containsKey(itemId);
   }

   public void putQuantity(int itemId, short quantity) {
      this.quantities.put(itemId, quantity);
   }

   @Override
   public String toString() {
      return "CraftRecipe{m_id=" + this.id + ", m_craftId=" + this.craftId + ", m_requiredLevel=" + this.requiredLevel + ", m_craftDuration=" + this.craftDuration + '}';
   }

   public boolean hasResultItem(int itemId) {
      int count = this.results.size();

      for(int index = 0; index < count; ++index) {
         // Linear scan by item id, regardless of quantity.
         if (this.results.get(index).getItemId() == itemId) {
            return true;
         }
      }

      return false;
   }

   public void addResult(int itemId, short quantity) {
      RecipeResultItem result = new RecipeResultItem(itemId, quantity);
      // Duplicates are judged by RecipeResultItem equality; the first entry is kept and the later
      // one is only logged.
      if (this.results.contains(result)) {
         logger.warn("Duplication d'item résultant " + itemId + " sur la recette " + this.getId());
      } else {
         this.results.add(result);
      }
   }
}
