/*
 * Keeps a chance and an amount alongside the type passed to the base entry; both are fixed at
 * construction.
 */
package unnamed;

public class ProbabilityRewardAction extends BaseEntry {
   
   private double chance;
   private int amount;
   
   public ProbabilityRewardAction(short type,double chance, int amount) {
      super(type);
      this.chance = chance;
      this.amount = amount;
   }

   public double getChance() {
      return chance;
   }

   public int getAmount() {
      return amount;
   }
}
