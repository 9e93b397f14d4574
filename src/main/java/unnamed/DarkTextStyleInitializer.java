/*
 * Sets up a text widget's look. The widget's appearance is attached to the widget and gets a bold
 * font renderer and a fixed opaque color element, and that color element is registered in the
 * given element map under "defaultDarkColor". Each element follows the same steps in this order:
 * set its element map, add it to its parent, prepare it, then release it.
 */
package unnamed;

import java.util.Stack;

public class DarkTextStyleInitializer implements ElementInitializer
{
    private TextureLoader resourceLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    public DarkTextStyleInitializer()
    {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resourceLoader, final PlacedWidget widget) {
        this.resourceLoader = resourceLoader;
        // peek returns the map pushed on the line before, so elementMap2 is always the map passed
        // in.
        elementStack.push(elementMap);
        final ElementMap elementMap2 = elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addChild(appearance);
        appearance.prepare();
        final TextRendererElement textElement2 = TextRendererElement.checkOut();
        textElement2.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultBoldFont"));
        textElement2.setElementMap(elementMap2);
        appearance.addChild(textElement2);
        textElement2.prepare();
        textElement2.release();
        final String s = "defaultDarkColor";
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap2);
        // s is a non-null literal, so only a null element map skips registering the color.
        if (elementMap2 != null && s != null) {
            elementMap2.put(s, colorElement);
        }
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        appearance.addChild(colorElement);
        colorElement.prepare();
        colorElement.release();
        appearance.release();
    }
}
