/*
 * Holds one boolean flag on top of BaseSlot, starting out false.
 */
package unnamed;

public final class FlagState extends BaseSlot {
   private boolean enabled = false;

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
