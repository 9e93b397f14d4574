/*
 * Sends an action message with a fixed id, carrying the chosen bonus effect, through the global
 * event bus.
 */
package unnamed;

@ServerExposed
public class TimePointSelection {
  public static final String PACKAGE = "wakfu.timePointSelection";

  public static void selectEffect(ActionEvent entity, TimePointBonusView effect) {
    ActionMessage msg = new ActionMessage();
    msg.setId(18105);
    msg.setEffect(effect);
    EventBus.getInstance().send(msg);
  }
}
