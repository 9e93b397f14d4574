/*
 * Builds a title bar widget: its appearance is bound to the given element map and aligned west,
 * then gets a text element drawn with the theme renderer styleBoldTitleNameFont16 and a color
 * element that is also stored in the map under mecanicBlueColor. Each child is added before its
 * own onAttributesSet and onChildrenAdded calls, and the appearance's onChildrenAdded runs last,
 * after both children are attached.
 */
package unnamed;

import java.util.Stack;

public class TitleBarRenderer implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;

        elementStack.push(elementMap);
        ElementMap currentMap = elementStack.peek();

        // The appearance has to be an AlignableAppearance, because it is cast for the west
        // alignment.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);

        // Set alignment for title text
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);

        widget.addChild(appearance);
        appearance.onAttributesSet();

        // Configure title text element
        final String titleKey = "styleBoldTitleNameFont16";
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getThemeManager().getRenderer(titleKey));
        textElement.setElementMap(currentMap);

        appearance.addChild(textElement);
        textElement.onAttributesSet();
        textElement.onChildrenAdded();

        // Configure color element
        ColorElement backgroundColorElement = ColorElement.checkOut();
        backgroundColorElement.setElementMap(currentMap);

        final String backgroundColorKey = "mecanicBlueColor";
        if (currentMap != null && backgroundColorKey != null) {
            currentMap.putElement(backgroundColorKey, backgroundColorElement);
        }

        // A fixed opaque color with alpha 1, set after the element is put in the map.
        backgroundColorElement.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.0F));

        appearance.addChild(backgroundColorElement);
        backgroundColorElement.onAttributesSet();
        backgroundColorElement.onChildrenAdded();

        appearance.onChildrenAdded();
    }
}
