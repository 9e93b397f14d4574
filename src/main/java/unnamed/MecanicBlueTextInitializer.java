/*
 * Sets up a text widget's look. The widget's appearance is aligned WEST and attached to the
 * widget, then given a bold 16 font renderer and a fixed opaque color element. That color element
 * is registered in the element map under "mecanicBlueColor". Each element gets its map, is added
 * to its parent, prepared, then released, in that order.
 */
package unnamed;

import java.util.Stack;

public class MecanicBlueTextInitializer implements ElementInitializer
{
    private TextureLoader resourceLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    public MecanicBlueTextInitializer()
    {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resourceLoader, final PlacedWidget widget) {
        this.resourceLoader = resourceLoader;
        elementStack.push(elementMap);
        final ElementMap elementMap2 = elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        // The next statement casts the appearance to AlignableAppearance, so this widget's
        // appearance must be of that type or a ClassCastException is thrown.
        appearance.setElementMap(elementMap2);
        ((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
        widget.addChild(appearance);
        appearance.prepare();
        final TextRendererElement textElement2 = TextRendererElement.checkOut();
        textElement2.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultBold16"));
        textElement2.setElementMap(elementMap2);
        appearance.addChild(textElement2);
        textElement2.prepare();
        textElement2.release();
        final String s = "mecanicBlueColor";
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap2);
        // s is a non-null literal, so only a null element map skips registering the color.
        if (elementMap2 != null && s != null) {
            elementMap2.put(s, colorElement);
        }
        colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance.addChild(colorElement);
        colorElement.prepare();
        colorElement.release();
        appearance.release();
    }
}
