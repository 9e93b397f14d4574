/*
 * Builds the widget tree by hand: an outer container, a centered positioner, an inner container,
 * and a styled text label, with the containers and the label registered in the element map under
 * fixed ids. Each widget is set up and attached before its onAttributesInitialized call. Each
 * parent gets onChildrenAdded only after all of its children have received theirs.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the element tree of a notification message: a centered container holding a text label.
 */
public class NotificationElementFactory implements WindowBuilder {

    /**
     * Each build pushes its map here, and peek then returns that same map, so every widget is tied
     * to the map passed in.
     */
    private Stack<ElementMap> elementStack = new Stack();

    private ElementMapRegistry context;

    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        this.elementStack.push(elementMap);
        ElementMap parentElementMap = this.elementStack.peek();

        ContainerWidget container1 = null;
        ContainerWidget container2 = null;
        SelectableLabel label = null;

        String id = "container1";
        container1 = ContainerWidget.checkOut();
        container1.setElementMap(parentElementMap);
        // Registering under an id lets other code look the widget up in the map; a null map skips
        // registration.
        if ((parentElementMap != null) && (id != null)) {
            parentElementMap.add(id, container1);
        }
        container1.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(parentElementMap);
        // Centers the content, shifted by 200 on the Y offset.
        positioner.setAlign(Anchor.CENTER);
        positioner.setYOffset(200);
        container1.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();

        id = "container2";
        container2 = ContainerWidget.checkOut();
        container2.setElementMap(parentElementMap);
        if ((parentElementMap != null) && (id != null)) {
            parentElementMap.add(id, container2);
        }
        container1.addChild(container2);
        container2.onAttributesInitialized();

        id = "text";
        label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(parentElementMap);
        if ((parentElementMap != null) && (id != null)) {
            parentElementMap.add(id, label);
        }
        label.setStyle("notificationMessage");
        label.setMaxWidth(800);
        // The label is capped at width 800, with a preferred height of 600.
        label.setPrefSize(new ExtendedDimension(0, 600));
        label.setNonBlocking(true);
        container2.addChild(label);
        label.onAttributesInitialized();
        label.onChildrenAdded();

        // The inner container completes before the outer one, following the nesting.
        container2.onChildrenAdded();

        container1.onChildrenAdded();

        return container1;
    }
}
