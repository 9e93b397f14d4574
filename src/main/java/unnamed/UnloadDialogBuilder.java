/*
 * Builds a centred panel, sized to its content, that holds one close button. The button is
 * registered in the element map as closeButton, styled backgroundDisplayClose and placed at the
 * top-right corner, and its click sends the unloadDialog command. Padding is added to the button's
 * appearance. Each element is configured, attached, initialised and checked in, with each parent
 * checked in only after its children, so the returned panel has already been checked in.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class UnloadDialogBuilder implements WindowBuilder {
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private ElementMapRegistry parent;

    @Override
    public UiElement build(ElementMapRegistry parent, ElementMap elementMap) {
        this.parent = parent;

        elementStack.push(elementMap);
        ElementMap map = elementStack.peek();

        ContainerWidget panel = ContainerWidget.checkOut();

        panel.setElementMap(map);

        panel.init();

        // Unlike the checked-out elements, these are created with new and then reset before use.
        Positioner positioner = new Positioner();

        positioner.reset();

        positioner.setElementMap(map);

        positioner.setAlign(Anchor.CENTER);

        panel.addChild(positioner);
        positioner.init();
        positioner.checkIn();

        ContentSizer contentSizer = new ContentSizer();

        contentSizer.reset();

        contentSizer.setAdaptToContentSize(true);

        panel.addChild(contentSizer);
        contentSizer.init();
        contentSizer.checkIn();
        String name = "closeButton";

        ButtonWidget button = new ButtonWidget();

        button.reset();

        button.setElementMap(map);

        // The name is a constant, so registration depends only on the map being non-null.
        if (map != null && name != null) {
            map.put(name, button);
        }

        button.setStyle("backgroundDisplayClose");

        ClickAction clickAction = new ClickAction();

        clickAction.setCommand("unloadDialog");

        button.setOnClick(clickAction);

        panel.addChild(button);
        button.init();

        Positioner buttonPositioner = new Positioner();

        buttonPositioner.reset();

        buttonPositioner.setElementMap(map);

        buttonPositioner.setAlign(Anchor.NORTH_EAST);

        button.addChild(buttonPositioner);
        buttonPositioner.init();
        buttonPositioner.checkIn();

        Appearance appearance = button.getAppearance();

        appearance.setElementMap(map);

        button.addChild(appearance);
        appearance.init();

        Padding padding = Padding.checkOut();

        padding.setElementMap(map);

        // Insets are top 10, left 0, bottom 0 and right 20.
        padding.setInsets(new Insets(10, 0, 0, 20));

        appearance.addChild(padding);
        padding.init();
        padding.checkIn();
        appearance.checkIn();
        button.checkIn();
        panel.checkIn();
        return panel;
    }
}
