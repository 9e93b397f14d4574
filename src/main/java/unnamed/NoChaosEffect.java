/*
 * Widget part fixed at ChaosLevel.NO_CHAOS, with zeros for the other two base values, that adds a
 * count and an enabled flag.
 */
package unnamed;

public class NoChaosEffect extends BaseWidgetPart {
   private final int count;
   private final boolean enabled;

   public NoChaosEffect(int id, int count, boolean enabled) {
      super(id, 0, ChaosLevel.NO_CHAOS, 0);
      this.count = count;
      this.enabled = enabled;
   }

   public int getCount() {
      return this.count;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
