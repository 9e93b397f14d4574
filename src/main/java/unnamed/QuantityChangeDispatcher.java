/*
 * Singleton handler that, on each item change, publishes a quantity field change on the property
 * bus and then refreshes the item in the active manager's item display, skipping that refresh when
 * no active manager exists.
 */
package unnamed;

public class QuantityChangeDispatcher implements ItemChangeHandler {
   private static final QuantityChangeDispatcher INSTANCE = new QuantityChangeDispatcher();

   public static QuantityChangeDispatcher getInstance() {
      return INSTANCE;
   }

   private QuantityChangeDispatcher() {
   }

   @Override
   public void onItemChanged(Item9 o) {
      PropertyBus.getInstance().notifyFieldChanged(o, "quantity");
      ActiveManager activeManager = SessionManager.getInstance().getActiveManager();
      if (activeManager != null) {
         activeManager.getItemDisplay().updateItem(o);
      }

   }
}
