/*
 * Command that, applied to an actor with an animator, makes the named animation both its static
 * and its current animation. copy builds a new command with the same source and name. Equality and
 * hashing combine the base command's result with the animation name.
 */
package unnamed;

public class StaticAnimationChange extends Command {
   public final String animationName;

   public StaticAnimationChange(EffectHolder controller, String animationName) {
      super(controller);
      this.animationName = animationName;
   }

   private StaticAnimationChange(StaticAnimationChange other) {
      super(other.source);
      this.animationName = other.animationName;
   }

   @Override
   public StaticAnimationChange copy() {
      return new StaticAnimationChange(this);
   }

   @Override
   public void apply(ActorModel actor) {
      // Without an animator the change is only logged and the actor keeps its static animation.
      if(actor.getAnimator() == null) {
         CommandLog.logger.error("Impossible d\'appliquer le changement d\'anim statique " + this.animationName);
      } else {
         actor.setStaticAnimation(this.animationName);
         actor.setAnimation(this.animationName);
      }

   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         if(!super.equals(other)) {
            return false;
         } else {
            StaticAnimationChange change = (StaticAnimationChange)other;
            if(this.animationName != null) {
               if(this.animationName.equals(change.animationName)) {
                  return true;
               }
            } else if(change.animationName == null) {
               return true;
            }

            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // With a base hash h and a null name this gives 31 * h; otherwise the name's hash is added.
      return 31 * super.hashCode() + (this.animationName != null?this.animationName.hashCode():0);
   }
}
