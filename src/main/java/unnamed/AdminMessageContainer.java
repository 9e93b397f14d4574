/*
 * Blocking message display for the ADMIN_INFO category whose element visibility and removal hooks
 * do nothing.
 */
package unnamed;

public class AdminMessageContainer extends BlockingMessageDisplay {
  public AdminMessageContainer() {
    super(MessageCategory.ADMIN_INFO, true, "adminMessageContainer", (short) 10000);
  }

  @Override
  protected void setElementVisible(boolean b, String s) {}

  @Override
  protected void removeElement(String s) {}
}
