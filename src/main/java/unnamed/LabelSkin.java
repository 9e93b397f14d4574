/*
 * Builds a label's element tree under a widget's appearance, all bound to the same element map.
 * The appearance is aligned west and gets a text element using the "defaultSmallFont" renderer and
 * a color element. Each element is attached, then told its attributes are set, then told its
 * children were added. The appearance gets its own children-added call only after both children
 * are attached.
 */
package unnamed;

import java.util.Stack;

public class LabelSkin implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureLoader = textureLoader;
        // The pushed map is peeked straight back, so map is the elementMap argument.
        elementStack.push(elementMap);
        ElementMap map = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getFontRegistry().getRenderer("defaultSmallFont"));
        textElement.setElementMap(map);
        appearance.addChild(textElement);
        textElement.onAttributesInitialized();
        textElement.onChildrenAdded();
        String varName = "mecanicBlueColor";
        ColorElement c = ColorElement.checkOut();
        c.setElementMap(map);
        // Registration under the name is skipped when no element map was given.
        if (!(map == null || varName == null)) {
            map.register(varName, c);
        }
        c.setColor(new ColorValue(0.32f, 0.39f, 0.42f, 1.0f));
        appearance.addChild(c);
        c.onAttributesInitialized();
        c.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
