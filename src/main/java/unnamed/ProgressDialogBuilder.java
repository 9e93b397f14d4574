package unnamed;

import java.util.Stack;

/**
 * Builds the progress dialog (progressDialog, loaded by ProgressDialogCache and by the world's
 * loading screen, WorldLoadingScreen, which plays its animation in the "animatedElementViewer") in
 * its plainest form: a panel filling the screen with the animated element viewer at its centre.
 */
public class ProgressDialogBuilder implements WindowBuilder {
    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap container) {
        // The stack top is the container just pushed, so every element below is bound to that
        // container, null included.
        this.elementStack.push(container);
        final ElementMap map = this.elementStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(map);
        panel.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        final AnimatedElementViewer viewer = new AnimatedElementViewer();
        viewer.onCheckOut();
        viewer.setElementMap(map);
        // The viewer is put under the name the loading screen plays its animation in, but only
        // when there is a container.
        if (container != null) {
            container.put("animatedElementViewer", viewer);
        }
        viewer.setNonBlocking(true);
        viewer.setPrefSize(new ExtendedDimension(200, 200));
        panel.addChild(viewer);
        viewer.onAttributesInitialized();
        final Positioner viewerPositioner = new Positioner();
        viewerPositioner.onCheckOut();
        viewerPositioner.setElementMap(map);
        viewerPositioner.setAlign(Anchor.CENTER);
        // Each element is added to its parent before its onAttributesInitialized, and gets
        // onChildrenAdded only after its own children have.
        viewer.addChild(viewerPositioner);
        viewerPositioner.onAttributesInitialized();
        viewerPositioner.onChildrenAdded();
        viewer.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
}
