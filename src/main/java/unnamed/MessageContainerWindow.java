/*
 * World-info message display that fades the "text" widget of a registered element in or out, and
 * leaves elements in place when asked to remove them.
 */
package unnamed;

public class MessageContainerWindow extends BlockingMessageDisplay {
  public MessageContainerWindow() {
    super(MessageCategory.WORLD_INFO, true, "messageContainer", (short)10000);
  }

  @Override
  protected void setElementVisible(boolean visible, String elementId) {
    ElementMap elementMap = Translator.getInstance().getElementRegistry().findElementMap(elementId);
    // An id with no registered element map is silently ignored.
    if(elementMap == null) return;

    PlacedWidget text = (PlacedWidget)elementMap.getElement("text");
    applyFade(text, visible);
  }

  @Override
  protected void removeElement(String elementId) {
  }
}
