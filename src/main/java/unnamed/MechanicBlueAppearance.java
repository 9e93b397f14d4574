/*
 * Builds a widget's appearance with two children. The first is an opaque color element registered
 * in the element map under "mecanicBlueColor". The second is a text element using the
 * "defaultFont" renderer from the translator's font manager. Each child is given the map, added,
 * attached and checked in, and only then is the appearance itself checked in. The map is pushed on
 * a stack on each call and is not popped.
 */
package unnamed;

import java.util.Stack;

public class MechanicBlueAppearance implements ElementInitializer {
    private TextureLoader resources;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        resources = textureLoader;
        elementStack.push(elementMap);
        ElementMap currentMap = elementStack.peek();
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            widget.addChild(appearance);
            appearance.attach();
            {
                String s = "mecanicBlueColor";
                ColorElement colorElement = ColorElement.checkOut();
                colorElement.setElementMap(currentMap);
                // Registration is skipped when the map is null, so the tree is still built but the
                // color can't be found by name.
                if (currentMap != null && s != null) {
                    currentMap.register(s, colorElement);
                }
                colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
                appearance.addChild(colorElement);
                colorElement.attach();
                colorElement.checkIn();
            }
            {
                TextRendererElement textElement = TextRendererElement.checkOut();
                textElement.setRenderer(Translator.getInstance().getFontManager().getFont("defaultFont"));
                textElement.setElementMap(currentMap);
                appearance.addChild(textElement);
                textElement.attach();
                textElement.checkIn();
            }
            appearance.checkIn();
        }
    }
}
