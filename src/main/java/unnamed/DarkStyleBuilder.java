/*
 * Builds a widget's appearance as a west-aligned, dark-styled text element. The widget's
 * appearance gets the given element map and alignment, a text child using the theme's default
 * font, and a color child registered in the map under a fixed id. Each element has its attributes
 * finished before it gets children, and the appearance finishes its children only after both
 * children are added.
 */
package unnamed;

import java.util.Stack;

public class DarkStyleBuilder implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public DarkStyleBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget uiWidget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // Each call pushes the given map, so peek returns that same map for the whole call.
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance ratioAppereance = uiWidget.getAppearance();
        ratioAppereance.setElementMap(currentMap);
        ((AlignableAppearance)ratioAppereance).setAlignment(CompassAnchor.WEST);
        uiWidget.addBasicElement(ratioAppereance);
        // Attributes are finished before any child is attached; the children below depend on that
        // order.
        ratioAppereance.finishAttributes();
        final TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFont"));
        textElement.setElementMap(currentMap);
        ratioAppereance.addBasicElement(textElement);
        textElement.finishAttributes();
        textElement.finishChildren();
        final String id = "defaultDarkColor";
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(currentMap);
        // Registering the color under its id lets other code find it in the element map; with a
        // null map the element is still built and attached, just not registered.
        if (currentMap != null && id != null) {
            currentMap.add(id, colorElement);
        }
        // Red 0.29, green 0.17, blue 0.07, alpha 1.0, so the color is fully opaque.
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        ratioAppereance.addBasicElement(colorElement);
        colorElement.finishAttributes();
        colorElement.finishChildren();
        ratioAppereance.finishChildren();
    }
}
