/*
 * Selects color change requests but does nothing on selection. On apply, it resets the actor's
 * appearance whatever the two requests hold.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ColorChangeSet extends AbstractSelector<ColorChangeRequest> {
   private static final Logger LOG = Logger.getLogger(ColorChangeSet.class);

   @Override
   protected void onSelect(ActorModel actor, ColorChangeRequest holder) {
   }

   @Override
   public void apply(ColorChangeRequest first, ColorChangeRequest holder, ActorModel actor) {
      actor.getAppearance().resetAppearance();
   }
}
