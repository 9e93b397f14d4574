package unnamed;

import java.util.Stack;

/**
 * Builds the display button (displayButtonDialog, loaded by DisplayButtonFeature while it is in the
 * game context, with the wakfu.displayButton package) in its plainest form: a button at the bottom
 * centre whose text is the "displayButton" property's text (DisplayButtonView) and whose click
 * runs wakfu.displayButton:nextStep.
 */
public class DisplayButtonWindowBuilder implements WindowBuilder {
    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap container) {
        // Pushed and read back at once, so map is the container itself; nothing pops the stack.
        this.elementStack.push(container);
        final ElementMap map = this.elementStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(map);
        panel.onAttributesInitialized();
        final ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(map);
        if (container != null) {
            // Without a container the button is not registered under its name.
            container.put("displayButton", button);
        }
        final ClickAction click = new ClickAction();
        click.setCallback("wakfu.displayButton:nextStep");
        button.setOnClick(click);
        panel.addChild(button);
        // Each widget gets its attributes after joining its parent; its onChildrenAdded runs only
        // after its own children are added, and the panel finishes last.
        button.onAttributesInitialized();
        final Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(map);
        positioner.setAlign(Anchor.SOUTH);
        button.addChild(positioner);
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        final DataBinding text = DataBinding.checkOut();
        text.setElementMap(map);
        text.setName("displayButton");
        text.setField(DisplayButtonView.TEXT);
        text.setAttribute("text");
        button.addChild(text);
        text.onAttributesInitialized();
        text.onChildrenAdded();
        button.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
}
