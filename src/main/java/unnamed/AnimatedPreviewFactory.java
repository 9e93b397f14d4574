package unnamed;

import java.util.Stack;

/**
 * Builds a fixed preview tree: a 200x200 panel holding a positioner and a content sizer, which
 * wraps one scaled animated element.
 */
public class AnimatedPreviewFactory implements WindowBuilder
{
    private Stack<ElementMap> elementStack;
    private ElementRegistry2 owner;
    
    public AnimatedPreviewFactory() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public Container2 build(final ElementRegistry2 builder, final ElementMap xslData) {
        this.owner = builder;
        // The pushed map is read straight back with peek, so every element below registers in the
        // map passed in by this call.
        this.elementStack.push(xslData);
        final ElementMap builder2 = this.elementStack.peek();
        final Panel2 panel_element = Panel2.checkOut();
        panel_element.setElementMap(builder2);
        panel_element.setNonBlocking(false);
        panel_element.setPrefSize(new ExtendedDimension(200, 200));
        // Each element gets its attributes set before onAttributesInitialized, and onChildrenAdded
        // runs only after all its children are attached.
        panel_element.onAttributesInitialized();
        final Positioner positioner_element = new Positioner();
        positioner_element.onCheckOut();
        positioner_element.setElementMap(builder2);
        positioner_element.setSize(new ExtendedDimension(200, 200));
        panel_element.addChild(positioner_element);
        positioner_element.onAttributesInitialized();
        positioner_element.onChildrenAdded();
        final ContentSizer contentsizer_element_remove = new ContentSizer();
        contentsizer_element_remove.onCheckOut();
        panel_element.addChild(contentsizer_element_remove);
        contentsizer_element_remove.onAttributesInitialized();
        final AnimatedElementViewer animatedelement_element = new AnimatedElementViewer();
        animatedelement_element.onCheckOut();
        animatedelement_element.setElementMap(builder2);
        // The animated element is drawn at scale 2.5 and shifted up by 80 units within the same
        // 200x200 box.
        animatedelement_element.setOffsetY(-80.0f);
        animatedelement_element.setNonBlocking(true);
        animatedelement_element.setPrefSize(new ExtendedDimension(200, 200));
        animatedelement_element.setScale(2.5f);
        contentsizer_element_remove.addChild(animatedelement_element);
        animatedelement_element.onAttributesInitialized();
        final Positioner positioner_element2 = new Positioner();
        positioner_element2.onCheckOut();
        positioner_element2.setElementMap(builder2);
        positioner_element2.setSize(new ExtendedDimension(200, 200));
        animatedelement_element.addChild(positioner_element2);
        positioner_element2.onAttributesInitialized();
        positioner_element2.onChildrenAdded();
        // The three data bindings are local, and each binds the attribute of the same name:
        // filePath, animName and direction.
        final DataBinding databinding_element = DataBinding.checkOut();
        databinding_element.setElementMap(builder2);
        databinding_element.setLocal(true);
        databinding_element.setName("filePath");
        databinding_element.setAttribute("filePath");
        animatedelement_element.addChild(databinding_element);
        databinding_element.onAttributesInitialized();
        databinding_element.onChildrenAdded();
        final DataBinding databinding_element2 = DataBinding.checkOut();
        databinding_element2.setElementMap(builder2);
        databinding_element2.setLocal(true);
        databinding_element2.setName("animName");
        databinding_element2.setAttribute("animName");
        animatedelement_element.addChild(databinding_element2);
        databinding_element2.onAttributesInitialized();
        databinding_element2.onChildrenAdded();
        final DataBinding databinding_element3 = DataBinding.checkOut();
        databinding_element3.setElementMap(builder2);
        databinding_element3.setLocal(true);
        databinding_element3.setName("direction");
        databinding_element3.setAttribute("direction");
        animatedelement_element.addChild(databinding_element3);
        databinding_element3.onAttributesInitialized();
        databinding_element3.onChildrenAdded();
        // Closing calls run innermost first (animated element, then sizer, then panel), so each
        // parent finishes after its subtree is complete.
        animatedelement_element.onChildrenAdded();
        contentsizer_element_remove.onChildrenAdded();
        panel_element.onChildrenAdded();
        return panel_element;
    }
}
