/*
 * Keeps a character model in step with the active item: an empty selection clears the breed, and
 * otherwise a newly active item applies itself to the model.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ActiveItemSelector extends AbstractSelector<SelectableItem>
{
   private static final Logger logger;
   
   static {
      logger = Logger.getLogger(ActiveItemSelector.class);
   }
   
   @Override
   protected void apply(final ActorModel characterModel, final SelectableItem element) {
   }
   
   @Override
   public void onSelectionChanged(final SelectableItem oldActive, final SelectableItem oldSelected, final ActorModel characterModel) {
      if (this.isEmpty()) {
         characterModel.applyBreed((BreedSpec)null);
      }
      else {
         final SelectableItem active = this.getActive();
         // The item is applied only when it differs from the previous active one, so reselecting
         // the same item does not apply it again.
         if (!active.equals(oldActive)) {
            active.apply(characterModel);
         }
      }
   }
}
