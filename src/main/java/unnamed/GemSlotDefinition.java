/*
 * Holds a fixed CombatRole for a gem slot, offers one shared attackSlot instance built with
 * ATTACK, and prints that role in toString.
 */
package unnamed;

public class GemSlotDefinition {
   public static final GemSlotDefinition attackSlot = new GemSlotDefinition(CombatRole.ATTACK);
   private final CombatRole gemType;

   public GemSlotDefinition(CombatRole gemType) {
      this.gemType = gemType;
   }

   public CombatRole getGemType() {
      return this.gemType;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GemSlotDefinition");
      // The printed label keeps the m_gemType spelling, not the field's name.
      builder.append("{m_gemType=").append(this.gemType);
      builder.append('}');
      return builder.toString();
   }
}
