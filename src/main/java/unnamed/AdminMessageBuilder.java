/*
 * Builds an admin message window: an outer container holds a centered positioner offset 200 in y
 * and an inner container with a non-blocking label styled "adminMessage" and capped at 800 wide.
 * The given map is pushed on the stack, and every widget gets that map. The two containers and the
 * label are registered under "container1", "container2" and "text". Each widget is prepared before
 * its own children are added and ended after them, and the outer container is returned.
 */
package unnamed;

import java.util.Stack;

public class AdminMessageBuilder
  implements WindowBuilder
{
  private Stack<ElementMap> stack = new Stack();
  private ElementMapRegistry parent;

  public UiElement build(ElementMapRegistry registry, ElementMap map)
  {
    this.parent = registry;
    this.stack.push(map);
    // The map just pushed is read back from the top of the stack and used for every widget and key
    // below.
    ElementMap adminMessagedef = this.stack.peek();

    ContainerWidget container1;
    container1 = ContainerWidget.checkOut();
    container1.setElementMap(adminMessagedef);
    if ((adminMessagedef != null) && ("container1" != null)) {
      adminMessagedef.put("container1", container1);
    }

    container1.prepare();

    Positioner container1Positioner;
    container1Positioner = new Positioner();
    container1Positioner.onShow();
    container1Positioner.setElementMap(adminMessagedef);
    container1Positioner.setAlign(Anchor.CENTER);
    container1Positioner.setYOffset(200);
    container1.addChild(container1Positioner);
    container1Positioner.prepare();

    container1Positioner.end();

    ContainerWidget container2;
    container2 = ContainerWidget.checkOut();
    container2.setElementMap(adminMessagedef);
    if ((adminMessagedef != null) && ("container2" != null)) {
      adminMessagedef.put("container2", container2);
    }

    container1.addChild(container2);

    container2.prepare();
    SelectableLabel adminText;
    adminText = new SelectableLabel();
    adminText.onShow();
    adminText.setElementMap(adminMessagedef);
    if ((adminMessagedef != null) && ("text" != null)) {
      adminMessagedef.put("text", adminText);
    }
    adminText.setStyle("adminMessage");
    adminText.setMaxWidth(800);
    adminText.setPrefSize(new ExtendedDimension(0, 600));
    adminText.setNonBlocking(true);
    container2.addChild(adminText);

    adminText.prepare();
    adminText.end();

    // The inner container ends before the outer one, closing widgets in reverse order of opening.
    container2.end();

    container1.end();

    return container1;
  }
}
