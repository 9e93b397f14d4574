/*
 * Builds a west-aligned appearance for a widget, holding a small bold text element and a white
 * color element that is registered in the element map under "defaultLightColor".
 */
package unnamed;

import java.util.Stack;

public class ItemTooltipBuilder2 implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementMapStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
        textures = loader;
        elementMapStack.push(elementMap);
        // peek returns the map pushed just above, so map is elementMap; it may be null, which the
        // check before map.add allows for.
        ElementMap map = elementMapStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        widget.addChild(appearance);
        appearance.onAttach();

        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultSmallBoldFont"));
        textElement.setElementMap(map);
        appearance.addChild(textElement);
        textElement.onAttach();
        textElement.onChildrenAdded();

        String colorName = "defaultLightColor";
        ColorElement background = ColorElement.checkOut();
        background.setElementMap(map);

        if(map != null && colorName != null) {
            map.add(colorName, background);
        }

        background.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance.addChild(background);
        background.onAttach();
        background.onChildrenAdded();
        // Each child gets onAttach right after addChild, and the appearance's onChildrenAdded
        // comes last, once both children are in place.
        appearance.onChildrenAdded();
    }
}
