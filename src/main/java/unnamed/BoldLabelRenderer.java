/*
 * Builds a widget's display tree for a bold text label. The widget's appearance gets the given
 * element map and a west alignment and is attached under the widget. It then receives a text
 * element drawn with the defaultBoldFont11 theme font. Children are attached before
 * onChildrenAdded is signalled, innermost first.
 */
package unnamed;

import java.util.Stack;

public class BoldLabelRenderer implements ElementInitializer {
    /** Cache of the output element map. */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /** The raw elements and texture source. */
    private TextureLoader textureBank;

    /** {@inheritDoc} */
    @Override
    public void initialize(final ElementMap elementMap,
            final TextureLoader renderer, final PlacedWidget widget) {
        textureBank = renderer;

        // build the style
        elementStack.push(elementMap);

        // peek returns the map pushed on the line above, so elementMap0 is always the argument
        // map.
        ElementMap elementMap0 = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap0);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
        widget.addChild(appearance);
        appearance.onAttach();

        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getThemeManager()
                .getFont("defaultBoldFont11"));
        textElement.setElementMap(elementMap0);
        appearance.addChild(textElement);
        textElement.onAttach();

        // The text element is notified before its parent appearance, the reverse of the attach
        // order.
        textElement.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
