/*
 * Gives a widget a centered appearance holding a text element that uses the theme's defaultFont,
 * plus a color element. The color element is registered in the element map under mecanicBlueColor
 * and set to a fixed blue-grey RGBA value.
 */
package unnamed;

import java.util.Stack;

public class ColoredTextSkin implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public ColoredTextSkin() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap map = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        widget.setAppearance(appearance);
        appearance.load();
        // The text element is added as a child, whereas the color element is added as a sprite.
        final TextRendererElement text = TextRendererElement.checkOut();
        text.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFont"));
        text.setElementMap(map);
        appearance.addChild(text);
        text.load();
        text.unload();
        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(map);
        // The name is a literal, so the check only matters when map is null; in that case nothing
        // is registered, but the color is still applied.
        if (map != null && "mecanicBlueColor" != null) {
            map.put("mecanicBlueColor", color);
        }
        // The components are red 0.32, green 0.39 and blue 0.42 with full opacity, on a 0 to 1
        // scale.
        color.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance.addSprite(color);
        color.load();
        color.unload();
        appearance.unload();
    }
}
