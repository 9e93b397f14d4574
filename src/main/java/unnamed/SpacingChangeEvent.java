package unnamed;

import org.apache.log4j.Logger;

public class SpacingChangeEvent extends ActionEvent {
   private static Logger LOG = Logger.getLogger(SpacingChangeEvent.class);
   private PoolableObject2 spacing;

   public SpacingChangeEvent(PoolableObject2 spacing) {
      this.spacing = spacing;
   }

   public PoolableObject2 getSpacing() {
      return this.spacing;
   }

   public void setSpacing(PoolableObject2 spacing) {
      this.spacing = spacing;
   }

   @Override
   public DragType getType() {
      return DragType.SPACING_CHANGED;
   }
}
