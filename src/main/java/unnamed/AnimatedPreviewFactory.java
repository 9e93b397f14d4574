/*
 * Builds a fixed 200 by 200 preview panel for an animated element. The tree is a ContainerWidget
 * holding a Positioner and a ContentSizer; the sizer holds an AnimatedElementViewer, which holds
 * its own Positioner and three DataBindings for filePath, animName and direction. Each element is
 * checked out, configured and attached to its parent, then gets onAttributesInitialized.
 * onChildrenAdded goes to a container only after all its children are attached.
 */
package unnamed;

import java.util.Stack;

public class AnimatedPreviewFactory implements WindowBuilder
{
    private Stack<ElementMap> elementStack;
    private ElementMapRegistry owner;
    
    public AnimatedPreviewFactory() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap elementMap) {
        // The registry goes into owner. Each call pushes its map onto elementStack and nothing
        // pops it, so the stack grows by one entry per build.
        this.owner = registry;
        this.elementStack.push(elementMap);
        // peek returns the map pushed just above, so every element in this tree shares that one
        // map.
        final ElementMap current = this.elementStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(current);
        panel.setNonBlocking(false);
        panel.setPrefSize(new ExtendedDimension(200, 200));
        panel.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(current);
        positioner.setSize(new ExtendedDimension(200, 200));
        panel.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        final ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        panel.addChild(contentSizer);
        contentSizer.onAttributesInitialized();
        final AnimatedElementViewer animatedElement = new AnimatedElementViewer();
        animatedElement.onCheckOut();
        animatedElement.setElementMap(current);
        animatedElement.setOffsetY(-80.0f);
        animatedElement.setNonBlocking(true);
        animatedElement.setPrefSize(new ExtendedDimension(200, 200));
        animatedElement.setScale(2.5f);
        contentSizer.addChild(animatedElement);
        animatedElement.onAttributesInitialized();
        final Positioner animationPositioner = new Positioner();
        animationPositioner.onCheckOut();
        animationPositioner.setElementMap(current);
        animationPositioner.setSize(new ExtendedDimension(200, 200));
        animatedElement.addChild(animationPositioner);
        animationPositioner.onAttributesInitialized();
        animationPositioner.onChildrenAdded();
        // Each binding is local and uses one string as both its name and its attribute.
        final DataBinding filePathBinding = DataBinding.checkOut();
        filePathBinding.setElementMap(current);
        filePathBinding.setLocal(true);
        filePathBinding.setName("filePath");
        filePathBinding.setAttribute("filePath");
        animatedElement.addChild(filePathBinding);
        filePathBinding.onAttributesInitialized();
        filePathBinding.onChildrenAdded();
        final DataBinding animNameBinding = DataBinding.checkOut();
        animNameBinding.setElementMap(current);
        animNameBinding.setLocal(true);
        animNameBinding.setName("animName");
        animNameBinding.setAttribute("animName");
        animatedElement.addChild(animNameBinding);
        animNameBinding.onAttributesInitialized();
        animNameBinding.onChildrenAdded();
        final DataBinding directionBinding = DataBinding.checkOut();
        directionBinding.setElementMap(current);
        directionBinding.setLocal(true);
        directionBinding.setName("direction");
        directionBinding.setAttribute("direction");
        animatedElement.addChild(directionBinding);
        directionBinding.onAttributesInitialized();
        directionBinding.onChildrenAdded();
        // The closing calls run from the inside out: viewer, then sizer, then panel, so each
        // container is told only after its own children have been told.
        animatedElement.onChildrenAdded();
        contentSizer.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
}
