/*
 * Builds a system message window. An outer container holds a positioner, centered with a Y offset
 * of 150, and an inner container that holds a selectable label styled systemMessage. The outer
 * container is returned. When a map is given, both containers and the label are registered in it
 * under their names.
 */
package unnamed;

import java.util.Stack;

public class SystemMessageBuilder implements WindowBuilder{
    private Stack<ElementMap> elementStack = new Stack<>();
    private ElementMapRegistry context;
    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap elementMap) {
        this.context = context;
        elementStack.push(elementMap);
        final ElementMap elemMap = this.elementStack.peek();
        final ContainerWidget container1 = ContainerWidget.checkOut();
        container1.setElementMap(elemMap);
        // A null map is allowed: registration is skipped, but null is still passed to
        // setElementMap.
        if (elemMap != null) {
            elemMap.add("container1", container1);
        }
        // The outer container is initialized before it has a parent, while the inner one is added
        // to its parent first and then initialized.
        container1.onAttributesInitialized();
        final Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elemMap);
        positioner1.setAlign(Anchor.CENTER);
        positioner1.setYOffset(150);
        container1.addChild(positioner1);
        positioner1.onAttributesInitialized();
        positioner1.onChildrenAdded();
        final ContainerWidget container2 = ContainerWidget.checkOut();
        container2.setElementMap(elemMap);
        if (elemMap != null) {
            elemMap.add("container2", container2);
        }
        container1.addChild(container2);
        container2.onAttributesInitialized();
        final SelectableLabel text = new SelectableLabel();
        text.onCheckOut();
        text.setElementMap(elemMap);
        if (elemMap != null) {
            elemMap.add("text", text);
        }
        text.setStyle("systemMessage");
        text.setMinWidth(1);
        // The label's width is kept between 1 and 700.
        text.setMaxWidth(700);
        text.setNonBlocking(true);
        container2.addChild(text);
        text.onAttributesInitialized();
        text.onChildrenAdded();
        // Completion runs from the inside out: label, inner container, then outer container, each
        // after its children are in.
        container2.onChildrenAdded();
        container1.onChildrenAdded();
        return container1;
    }
}
