package unnamed;

/**
 * The mood is always HAPPY, whatever the target is.
 */
public class NpcState extends BaseEntity {

   private Context4 target;

   protected NpcState() {
   }

   public void setTarget(Context4 target) {
      this.target = target;
   }

   public Context4 getTarget() {
      return this.target;
   }

   @Override
   public Mood getMood() {
      return Mood.HAPPY;
   }
}
