package unnamed;

import java.util.Stack;

/**
 * Builds the book window (bookDialog, opened by the bookcase's wakfu.bookcase:displayBook with the
 * book chosen as the "displayedBook" property) in its plainest form: a centred window with the
 * book's name and the close button, which unloads the dialog.
 */
public class BookWindowBuilder implements WindowBuilder {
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
        final Label3 title = new Label3();
        title.onCheckOut();
        title.setElementMap(map);
        if (container != null) {
            container.put("bookName", title);
        }
        window.addChild(title);
        title.onAttributesInitialized();
        final DataBinding name = DataBinding.checkOut();
        name.setElementMap(map);
        name.setName("displayedBook");
        name.setField("name");
        name.setAttribute("text");
        title.addChild(name);
        name.onAttributesInitialized();
        name.onChildrenAdded();
        title.onChildrenAdded();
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
