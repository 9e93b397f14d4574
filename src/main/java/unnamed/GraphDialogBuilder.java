package unnamed;

import java.util.Stack;

/**
 * Builds the graph test window (graphDialog, opened and closed by the console's GraphTestCommand,
 * which draws its series in the "graph" element) in its plainest form: a centred window with the
 * graph and the close button, which unloads the dialog.
 */
public class GraphDialogBuilder implements WindowBuilder {
    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap container) {
        // The container is pushed and read back, so every element below gets the same map; with a
        // null container that map is null.
        this.elementStack.push(container);
        final ElementMap map = this.elementStack.peek();
        final Window window = new Window();
        // Each element follows one order: check out, set its map and attributes,
        // onAttributesInitialized, add its children, then onChildrenAdded.
        window.onCheckOut();
        window.setElementMap(map);
        window.setStyle("windowNew");
        window.setPrefSize(new ExtendedDimension(400, 300));
        window.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.CENTER);
        window.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        final GraphWidget graph = new GraphWidget();
        graph.onCheckOut();
        graph.setElementMap(map);
        // Without a container the graph is not registered under "graph", so nothing can look it up
        // to draw into it.
        if (container != null) {
            container.put("graph", graph);
        }
        graph.setPrefSize(new ExtendedDimension(360, 240));
        window.addChild(graph);
        // the graph's own initialization makes its renderer
        graph.initialize();
        graph.onChildrenAdded();
        final ButtonWidget close = new ButtonWidget();
        close.onCheckOut();
        close.setElementMap(map);
        if (container != null) {
            container.put("closeButton", close);
        }
        close.setStyle("closeWindow");
        close.setPrefSize(new ExtendedDimension(20, 20));
        final ClickAction click = new ClickAction();
        // The click runs the "unloadDialog" callback by name, which closes the dialog.
        click.setCallback("unloadDialog");
        close.setOnClick(click);
        window.addChild(close);
        close.onAttributesInitialized();
        final Positioner closePositioner = new Positioner();
        closePositioner.onCheckOut();
        closePositioner.setElementMap(map);
        closePositioner.setAlign(Anchor.NORTH_EAST);
        close.addChild(closePositioner);
        closePositioner.onAttributesInitialized();
        closePositioner.onChildrenAdded();
        close.onChildrenAdded();
        // The window finishes last, once every child is complete.
        window.onChildrenAdded();
        return window;
    }
}
