package unnamed;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class BaseCondition2<E extends BaseElement> {
   protected static final Logger LOG = Logger.getLogger(BaseCondition2.class);
   private final long id;
   private final int minLevel;
   private final int maxLevel;
   private final boolean locked;
   private final int flags;
   private int level;

   protected BaseCondition2(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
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
      return (this.flags & status.mask) == status.mask;
   }

   public abstract void setParameters(List<TextElement4> parameters);

   public abstract FilterCategory getCategory();

   public abstract boolean matches(E element);

   /**
    * Removes entries with a negative minimum level in place and returns the same list; null or
    * empty input returns an immutable empty list.
    */
   public static List<BaseCondition2> removeNegativeMin(List<BaseCondition2> conditions) {
      if (conditions != null && !conditions.isEmpty()) {
         // Walks backwards so that removals do not shift entries not yet visited.
         for (int i = conditions.size() - 1; i >= 0; --i) {
            BaseCondition2 condition = (BaseCondition2) conditions.get(i);
            if (condition.getMinLevel() < 0) {
               conditions.remove(condition);
            }
         }

         return conditions;
      } else {
         return Collections.emptyList();
      }
   }

   /**
    * Conditions whose minimum level is zero survive both this filter and removeNegativeMin.
    */
   public static List<BaseCondition2> removePositiveMin(List<BaseCondition2> conditions) {
      if (conditions != null && !conditions.isEmpty()) {
         for (int i = conditions.size() - 1; i >= 0; --i) {
            BaseCondition2 condition = (BaseCondition2) conditions.get(i);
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
