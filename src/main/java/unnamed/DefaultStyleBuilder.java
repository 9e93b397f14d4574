/*
 * Styles a placed widget by attaching its appearance to it, then giving that appearance two
 * children: a dark grey colour element, registered in the element map under a fixed name, and a
 * text renderer using the theme's defaultFont. Each checked-out element is configured, added to
 * its parent, initialised and then checked in, with the appearance checked in last.
 */
package unnamed;

import java.util.Stack;

public class DefaultStyleBuilder implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget target) {
        this.textures = textureLoader;

        // peek returns the map pushed just before, so map is the elementMap argument.
        elementStack.push(elementMap);
        ElementMap map = elementStack.peek();

        Appearance appearance = target.getAppearance();

        appearance.setElementMap(map);

        target.addChild(appearance);
        appearance.init();
        String name = "defaultDarkGreyColor";

        ColorElement colorElement = ColorElement.checkOut();

        colorElement.setElementMap(map);

        // The name is a constant, so registration depends only on the map being non-null.
        if (map != null && name != null) {
            map.put(name, colorElement);
        }

        colorElement.setColor(new Color2(0.38f, 0.33f, 0.34f, 1));

        appearance.addChild(colorElement);
        colorElement.init();
        colorElement.checkIn();
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFont"));

        textElement.setElementMap(map);

        appearance.addChild(textElement);
        textElement.init();
        textElement.checkIn();

        appearance.checkIn();
    }
}
