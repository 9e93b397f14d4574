/*
 * Builds a system-message panel from an element map. A checked-out container holds a centered
 * positioner sized 90 by 90 and a multiline, non-blocking selectable label styled as a system
 * message. Each child is added to the panel before its own initialization callbacks run, and the
 * panel's children-added callback runs last.
 */
package unnamed;

import java.util.Stack;

public class DialogBuilder implements WindowBuilder
{
    private Stack<ElementMap> elementStack;
    private ElementMapRegistry owner;
    
    public DialogBuilder()
    {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public UiElement build(final ElementMapRegistry owner, final ElementMap elementMap)
    {
        this.owner = owner;
        ElementMap current = null;
        // Pushing the map and then peeking gives back the same map, so current equals elementMap.
        // Nothing in this class pops the stack, so it grows by one entry per build call.
        this.elementStack.push(elementMap);
        current = this.elementStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(current);
        panel.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(current);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(90.0f, 90.0f));
        panel.add(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        String fieldName = "text";
        final SelectableLabel label = new SelectableLabel();
        label.onCheckOut();
        label.setElementMap(current);
        // The label is published in the map under "text"; with a null map it is built
        // but not registered.
        if (elementMap != null && fieldName != null)
        {
            elementMap.put(fieldName, label);
        }
        label.setNonBlocking(true);
        label.setMultiline(true);
        label.setStyle("systemMessage");
        panel.add(label);
        label.onAttributesInitialized();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
}
