package unnamed;

import java.util.Stack;

public class DialogBuilder implements WindowBuilder
{
    private Stack<ElementMap> elementStack;
    private ElementRegistry2 owner;
    
    public DialogBuilder()
    {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public Container2 build(final ElementRegistry2 owner, final ElementMap container)
    {
        this.owner = owner;
        ElementMap element = null;
        this.elementStack.push(container);
        element = this.elementStack.peek();
        // Each element is checked out, given its element map and attributes, and attached.
        // onAttributesInitialized and then onChildrenAdded follow.
        final Panel2 panel = Panel2.checkOut();
        panel.setElementMap(element);
        panel.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(element);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(90.0f, 90.0f));
        panel.add(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        String fieldName = "text";
        final Label4 label = new Label4();
        label.onCheckOut();
        label.setElementMap(element);
        // The label is published in the container under "text"; with a null container it is built
        // but not registered.
        if (container != null && fieldName != null)
        {
            container.put(fieldName, label);
        }
        label.setNonBlocking(true);
        label.setMultiline(true);
        label.setStyle("systemMessage");
        panel.add(label);
        label.onAttributesInitialized();
        label.onChildrenAdded();
        // The panel's children-added call comes last, after the positioner and label are attached.
        panel.onChildrenAdded();
        return panel;
    }
}
