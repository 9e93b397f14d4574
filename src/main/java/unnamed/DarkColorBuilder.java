/*
 * Sets up a widget's appearance with two children: a color element registered in the element map
 * under a fixed key and given a fixed RGBA color with full alpha, and a text renderer using a
 * named font from the shared translator.
 */
package unnamed;

import java.util.Stack;

public class DarkColorBuilder implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elements = new Stack();

    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        ElementMap current = null;
        this.textures = loader;
        this.elements.push(map);
        current = this.elements.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.add(appearance);
        appearance.init();
        String colorKey = "defaultDarkColor";
        ColorElement color = ColorElement.obtain();
        color.setElementMap(current);
        // The key is a non-null literal, so registration depends only on whether the map passed in
        // is null.
        if (current != null && colorKey != null) {
            current.register(colorKey, color);
        }

        color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance.add(color);
        color.init();
        color.release();
        TextRendererElement text = TextRendererElement.obtain();
        text.setRenderer(Translator.instance().getFonts().getFont("backgroundFont14"));
        text.setElementMap(current);
        appearance.add(text);
        text.init();
        text.release();
        appearance.release();
    }
}
