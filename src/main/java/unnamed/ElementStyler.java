/*
 * Builds a widget's appearance under the given element map, anchors it west, then adds a text
 * renderer using the "defaultBoldFont11" font and a fixed colour element registered in the map
 * under "mecanicBlueColor". Each child gets its attribute and children-added callbacks right after
 * being added, and the appearance gets its own children-added callback last.
 */
package unnamed;

import java.util.Stack;

public class ElementStyler implements ElementInitializer
{
    private TextureLoader contextTextureLoad;
    private Stack<ElementMap> elementMapStack;

    public ElementStyler() {
        elementMapStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget)
    {
        contextTextureLoad = textureLoader;
        // The map is pushed and then read back with peek, so currentMap is the argument just
        // pushed; nothing is popped, so the stack grows by one on every call.
        elementMapStack.push(map);
        ElementMap currentMap = elementMapStack.peek();
        Appearance app = widget.getAppearance();
        app.setElementMap(currentMap);
        ((AlignableAppearance)app).setAlign(CompassAnchor.WEST);
        widget.addChild(app);
        app.onAttributesInitialized();
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getFontManager().getFont("defaultBoldFont11"));
        textElement.setElementMap(currentMap);
        app.addChild(textElement);
        textElement.onAttributesInitialized();
        textElement.onChildrenAdded();
        String elementName = "mecanicBlueColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(currentMap);
        if(currentMap != null && elementName != null)
            currentMap.add(elementName, colorElement);
        colorElement.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.0F));
        app.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        app.onChildrenAdded();
    }
}
