package unnamed;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A law kept at a level between its minimum and maximum, with a cost, checked against elements of
 * type E.
 */
public abstract class NationLaw<E extends BaseElement> {
   protected static final Logger LOG = Logger.getLogger(NationLaw.class);
   private final long id;
   private final int minLevel;
   private final int maxLevel;
   private final boolean locked;
   private final int flags;
   private int level;
   private int cost;
   /**
    * Never null: setParams turns null into this empty list.
    */
   private List<?> params = Collections.emptyList();

   protected NationLaw(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
      this.id = id;
      this.minLevel = minLevel;
      this.maxLevel = maxLevel;
      this.locked = locked;
      // Statuses are folded into one bit mask that the access checks below test.
      this.flags = CitizenStatus.combine(statuses);
   }

   public long getId() {
      return this.id;
   }

   public int getMinLevel() {
      return this.minLevel;
   }

   public int getMaxLevel() {
      return this.maxLevel;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public int getLevel() {
      return this.level;
   }

   /** Law points the law costs (the nation law records give it). */
   public void setCost(int cost) {
      this.cost = cost;
   }

   public int getCost() {
      return this.cost;
   }

   /**
    * The law's weight in the nation's list: its cost, whose sign tells a law (below 0) from a
    * right (above 0).
    */
   public int getWeight() {
      // Same value as getCost; an example cost of -3 marks a law, 4 a right.
      return this.cost;
   }

   /** The parameters the law record gives, already checked against the law kind. */
   public void setParams(List<?> params) {
      this.params = params == null ? Collections.emptyList() : params;
   }

   public List<?> getParams() {
      return this.params;
   }

   public boolean isCitizenAllowed() {
      return this.hasAccess(CitizenStatus.CITIZEN);
   }

   public boolean isAlliedForeignerAllowed() {
      return this.hasAccess(CitizenStatus.ALLIED_FOREIGNER);
   }

   public boolean isNeutralForeignerAllowed() {
      return this.hasAccess(CitizenStatus.NEUTRAL_FOREIGNER);
   }

   /**
    * True only when every bit of the status mask is set in flags.
    */
   private boolean hasAccess(CitizenStatus status) {
      // Example: a mask of 0b110 against flags of 0b100 gives false; flags of 0b111 give true.
      return (this.flags & status.mask) == status.mask;
   }

   // Subclasses name the three jobs below in several ways; within each group every name hands on
   // to the next, so the one a subclass overrides answers for the group.

   // Adds the texts that describe the law's parameters.
   public void setParameters(List<FormulaElement> parameters) {
      // The calls loop back here through addRewards, so a subclass must override one of them or
      // this call recurses until StackOverflowError.
      collectResults(parameters);
   }

   public void collectResults(List<FormulaElement> parameters) {
      collectEvents(parameters);
   }

   public void collectEvents(List<FormulaElement> parameters) {
      describe(parameters);
   }

   public void describe(List<FormulaElement> parameters) {
      addTextElements(parameters);
   }

   public void addTextElements(List<FormulaElement> parameters) {
      onActions(parameters);
   }

   public void onActions(List<FormulaElement> parameters) {
      collectEffects(parameters);
   }

   public void collectEffects(List<FormulaElement> parameters) {
      collectTexts(parameters);
   }

   public void collectTexts(List<FormulaElement> parameters) {
      collectValues(parameters);
   }

   public void collectValues(List<FormulaElement> parameters) {
      applyEffects(parameters);
   }

   public void applyEffects(List<FormulaElement> parameters) {
      apply(parameters);
   }

   public void apply(List<FormulaElement> parameters) {
      fillDescription(parameters);
   }

   public void fillDescription(List<FormulaElement> parameters) {
      fillParameters(parameters);
   }

   public void fillParameters(List<FormulaElement> parameters) {
      setEffects(parameters);
   }

   public void setEffects(List<FormulaElement> parameters) {
      addRewards(parameters);
   }

   public void addRewards(List<FormulaElement> parameters) {
      setParameters(parameters);
   }

   // The kind of the law.
   public FilterCategory getCategory() {
      // Loops back through getLoseReason; with no override, this recurses until
      // StackOverflowError.
      return getWinCondition();
   }

   public FilterCategory getWinCondition() {
      return getType();
   }

   public FilterCategory getType() {
      return getFilterCategory();
   }

   public FilterCategory getFilterCategory() {
      return getWinType();
   }

   public FilterCategory getWinType() {
      return getActionType();
   }

   public FilterCategory getActionType() {
      return getLoseReason();
   }

   public FilterCategory getLoseReason() {
      return getCategory();
   }

   // Whether the law applies to the element.
   public boolean matches(E element) {
      // Loops back through isApplicable; a subclass must override one of these checks or this call
      // never returns.
      return isValidTarget(element);
   }

   public boolean isValidTarget(E element) {
      return isEligible(element);
   }

   public boolean isEligible(E element) {
      return isMet(element);
   }

   public boolean isMet(E element) {
      return isValid(element);
   }

   public boolean isValid(E element) {
      return matchesPlayer(element);
   }

   public boolean matchesPlayer(E element) {
      return isSatisfied(element);
   }

   public boolean isSatisfied(E element) {
      return isAgainstProtector(element);
   }

   public boolean isAgainstProtector(E element) {
      return accept(element);
   }

   public boolean accept(E element) {
      return isApplicable(element);
   }

   public boolean isApplicable(E element) {
      return matches(element);
   }

   /**
    * Removes entries with a negative minimum level in place and returns the same list; null or
    * empty input returns an immutable empty list.
    */
   public static List<NationLaw> removeNegativeMin(List<NationLaw> conditions) {
      // Example: minimum levels [-1, 0, 2] leave [0, 2]; removePositiveMin would leave [-1, 0].
      if (conditions != null && !conditions.isEmpty()) {
         // Walks backwards so that removals do not shift entries not yet visited.
         for (int i = conditions.size() - 1; i >= 0; --i) {
            NationLaw condition = conditions.get(i);
            if (condition.getMinLevel() < 0) {
               // Removes by object, not by index, and changes the caller's list; an unmodifiable
               // list throws UnsupportedOperationException.
               conditions.remove(condition);
            }
         }

         return conditions;
      } else {
         // Not the caller's list; adding to it throws UnsupportedOperationException.
         return Collections.emptyList();
      }
   }

   /**
    * Conditions whose minimum level is zero survive both this filter and removeNegativeMin.
    */
   public static List<NationLaw> removePositiveMin(List<NationLaw> conditions) {
      // Same backward walk as removeNegativeMin, and the caller's list is modified in place.
      if (conditions != null && !conditions.isEmpty()) {
         for (int i = conditions.size() - 1; i >= 0; --i) {
            NationLaw condition = conditions.get(i);
            if (condition.getMinLevel() > 0) {
               conditions.remove(condition);
            }
         }

         return conditions;
      } else {
         return Collections.emptyList();
      }
   }
}
