/*
 * Builds a widget's element tree by pushing the given element map, giving the widget's appearance
 * that map and then attaching one text renderer element that uses the renderer registered as
 * "defaultBoldFont11". Each element is attached to its parent before onAttributesInitialized, and
 * a parent's onChildrenAdded runs only after its children are done.
 */
package unnamed;

import java.util.Stack;

public class BoldFontRenderer implements ElementInitializer {
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader provider, PlacedWidget widget) {
        this.textureProvider = provider;
        this.elementStack.push(elementMap);

        ElementMap peek = this.elementStack.peek();
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(peek);
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();

        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getTextRendererManager().getTextRenderer("defaultBoldFont11"));
        textElement.setElementMap(peek);
        appearance2.addChild(textElement);
        textElement.onAttributesInitialized();
        textElement.onChildrenAdded();

        appearance2.onChildrenAdded();

    }
}
