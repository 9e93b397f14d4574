package unnamed;

import java.util.Stack;

/**
 * Builds the loading screen (loadingDialog, shown by the frame LoadingFrame, which the world's
 * loading video pushes when clicked, VideoLoadingClickHandler) in its plainest form: a panel
 * filling the screen that holds the pointer while the screen is in.
 */
public class LoadingDialogBuilder implements WindowBuilder {
    /**
     * The stack only grows here: the container is pushed and then read back from the top, so map
     * is always the container passed in.
     */
    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap container) {
        this.elementStack.push(container);
        final ElementMap map = this.elementStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(map);
        // Blocking, so the panel holds the pointer while the loading screen is in.
        panel.setNonBlocking(false);
        panel.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        // The positioner is initialized after it is added, and the panel's children step comes
        // last, once its child is complete.
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
}
