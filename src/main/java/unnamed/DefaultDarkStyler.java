/*
 * Attaches the widget's appearance, then adds a text renderer with the named font and a color
 * element, each bound to the given element map. Each child gets its map, is added, then gets
 * onAttributesInitialized and onChildrenAdded. The appearance's own onChildrenAdded runs last,
 * after both children are in place.
 */
package unnamed;

import java.util.Stack;

public class DefaultDarkStyler implements ElementInitializer {

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget c) {
        this.textureLoader = textureLoader;
        elementMaps.push(map);

        // The map was just pushed, so peek returns that same map.
        ElementMap _parent = elementMaps.peek();
        Appearance appearance = c.getAppearance();
        appearance.setElementMap(_parent);
        c.addElement(appearance);
        appearance.onAttributesInitialized();
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getRendererManager().getRenderer("styledLightLargeFont20"));
        textElement.setElementMap(_parent);
        appearance.addElement(textElement);
        textElement.onAttributesInitialized();
        textElement.onChildrenAdded();
        String key = "defaultDarkColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(_parent);
        // With a null map the color is not registered under the key, but it is still added to the
        // appearance.
        if (_parent != null)
            _parent.add(key, colorElement);
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0F));
        appearance.addElement(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
