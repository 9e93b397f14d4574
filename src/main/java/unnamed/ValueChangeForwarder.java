/*
 * Copies a controller's value into a bag model when the controller is attached.
 */
package unnamed;

class ValueChangeForwarder implements ControllerListener {
   final BagModel target;

   ValueChangeForwarder(BagModel model) {
      this.target = model;
   }

   @Override
   public void onAttach(BaseActiveEffect controller) {
      this.target.setValue(controller.getValue());
   }

   @Override
   public void onDetach(BaseActiveEffect controller) {
   }
}
