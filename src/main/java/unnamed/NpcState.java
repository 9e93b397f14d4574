/*
 * Entity state holding a nation target that can be set and read, with a mood that is always HAPPY.
 */
package unnamed;

public class NpcState extends BaseEntity {

   private ClientNation target;

   protected NpcState() {
   }

   public void setTarget(ClientNation target) {
      this.target = target;
   }

   public ClientNation getTarget() {
      return this.target;
   }

   @Override
   public Mood getMood() {
      return Mood.HAPPY;
   }
}
