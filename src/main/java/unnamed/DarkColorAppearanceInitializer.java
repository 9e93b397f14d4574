/*
 * Builds a widget's appearance from a small bold text element and a dark brown background colour
 * element, tying each to the given element map. initialize pushes the map onto a stack and reads
 * it back, attaches the appearance to the widget, and then adds the text element and the colour
 * element, attaching each before initializing it. The appearance itself is initialized last, after
 * both children are in place.
 */
package unnamed;

import java.util.Stack;

public class DarkColorAppearanceInitializer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> m_elementHolder;
    
    public DarkColorAppearanceInitializer() {
        super();
        this.m_elementHolder = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget targetWidget) {
        this.textures = textureLoader;
        // Nothing in this class pops the stack, so peek on the next line always returns the
        // elementMap just pushed.
        this.m_elementHolder.push(elementMap);
        final ElementMap map = this.m_elementHolder.peek();
        final Appearance appearance = targetWidget.getAppearance();
        appearance.setElementMap(map);
        targetWidget.addChild(appearance);
        appearance.onAttached();
        final TextRendererElement textElement = TextRendererElement.checkOut();
        final Translator translator = Translator.getInstance();
        final TextureLoader themeManager = translator.getThemeManager();
        // The font comes from the Translator's theme manager, not from the textureLoader passed
        // in.
        final GlTextRenderer renderer = themeManager.getFont("defaultSmallBoldFont");
        textElement.setRenderer(renderer);
        textElement.setElementMap(map);
        appearance.addChild(textElement);
        textElement.onAttached();
        textElement.onInitialized();
        final String elementsKey = "defaultDarkColor";
        final ColorElement bgColor = ColorElement.checkOut();
        bgColor.setElementMap(map);
        // The colour is registered under the key only when a map is present; it is added to the
        // appearance either way.
        if (map != null && elementsKey != null) {
            map.add(elementsKey, bgColor);
        }
        bgColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(bgColor);
        bgColor.onAttached();
        bgColor.onInitialized();
        appearance.onInitialized();
    }
}
