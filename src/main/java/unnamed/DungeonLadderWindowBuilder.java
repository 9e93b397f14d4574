package unnamed;

import java.util.Stack;

/**
 * Builds the dungeon ladder window (dungeonLadderDialog, shown by the frame LadderDialog) in its
 * plainest form: a centred window with the label of the splash text the frame shows (the
 * "splashText" property, none when null) and the close button, which unloads the dialog.
 */
public class DungeonLadderWindowBuilder implements WindowBuilder {
    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public Container2 build(final ElementRegistry2 registry, final ElementMap container) {
        this.elementStack.push(container);
        final ElementMap map = this.elementStack.peek();
        final Window window = new Window();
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
        final Label3 splash = new Label3();
        splash.onCheckOut();
        splash.setElementMap(map);
        if (container != null) {
            container.put("splashText", splash);
        }
        window.addChild(splash);
        splash.onAttributesInitialized();
        final DataBinding text = DataBinding.checkOut();
        text.setElementMap(map);
        text.setName("splashText");
        text.setAttribute("text");
        splash.addChild(text);
        text.onAttributesInitialized();
        text.onChildrenAdded();
        splash.onChildrenAdded();
        final Button2 close = new Button2();
        close.onCheckOut();
        close.setElementMap(map);
        if (container != null) {
            container.put("closeButton", close);
        }
        close.setStyle("closeWindow");
        close.setPrefSize(new ExtendedDimension(20, 20));
        final ClickAction click = new ClickAction();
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
        window.onChildrenAdded();
        return window;
    }
}
