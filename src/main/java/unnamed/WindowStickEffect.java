package unnamed;

/**
 * Event of type WINDOW_STICK, holding the window and its alignment. */
public class WindowStickEffect extends ActionEvent {

   /**
    * CompassAnchor to which the child is sticking to*/
   private CompassAnchor align;

   /**
    * @param box Window
    * @param align CompassAnchor*/
   public WindowStickEffect(Window box, CompassAnchor align) {
      // target is the inherited field holding the window that sticks.
      target = box;
      this.align = align;
   }

   public CompassAnchor getAlign() {
      return align;
   }

   @Override
   public DragType getType() {
      return DragType.WINDOW_STICK;
   }
   @Override
   public void onCheckOut() {
      super.onCheckOut();
   }
   /**
    * align is cleared after the superclass cleanup, so a reused event does not carry the previous
    * anchor.
    */
   @Override
   public void onCheckIn() {
      super.onCheckIn();
      align = null;
   }
}
