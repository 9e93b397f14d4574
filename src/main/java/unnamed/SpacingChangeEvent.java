package unnamed;

import org.apache.log4j.Logger;

public class SpacingChangeEvent extends ActionEvent {
   private static Logger LOG = Logger.getLogger(SpacingChangeEvent.class);

   public SpacingChangeEvent(PoolableObject2 spacing) {
      this.spacing = spacing;
   }

   public PoolableObject2 getSpacing() {
      // This cast throws ClassCastException if the inherited field holds anything other than a
      // PoolableObject2.
      return (PoolableObject2)this.spacing;
   }

   public void setSpacing(PoolableObject2 spacing) {
      this.spacing = spacing;
   }

   @Override
   public DragType getType() {
      return DragType.SPACING_CHANGED;
   }
}
