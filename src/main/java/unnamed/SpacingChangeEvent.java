/*
 * Mutable event carrying a SpacingElement that can be replaced after construction; its type is
 * always DragType.SPACING_CHANGED.
 */
package unnamed;

import org.apache.log4j.Logger;

public class SpacingChangeEvent extends ActionEvent {
   private static Logger LOG = Logger.getLogger(SpacingChangeEvent.class);
   private SpacingElement spacing;

   public SpacingChangeEvent(SpacingElement spacing) {
      this.spacing = spacing;
   }

   public SpacingElement getSpacing() {
      return this.spacing;
   }

   public void setSpacing(SpacingElement spacing) {
      this.spacing = spacing;
   }

   @Override
   public DragType getType() {
      return DragType.SPACING_CHANGED;
   }
}
