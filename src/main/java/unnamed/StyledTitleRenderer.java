/*
 * Builds a west-aligned widget appearance with two children: a label drawn with the
 * "styleBoldTitleFont" font, and a color element. The color element is registered in the element
 * map under "defaultDarkColor". Attach callbacks run parent-first, and the appearance's
 * onChildrenAdded runs last.
 */
package unnamed;

import java.util.Stack;

public class StyledTitleRenderer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(final ElementMap boundElementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(boundElementMap);
        final ElementMap elementMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(Alignment.WEST);
        widget.addChild(appearance);
        appearance.onAttached();
        { // Label
            final TextRendererElement text = TextRendererElement.checkOut();
            text.setRenderer(Translator.getInstance().getFonts().getFont("styleBoldTitleFont"));
            text.setElementMap(elementMap);
            appearance.addChild(text);
            text.onAttached();
            text.onChildrenAdded();
        }

        { // Color
            final String colorProperty = "defaultDarkColor";
            final ColorElement color = ColorElement.checkOut();
            color.setElementMap(elementMap);
            // The property name is a non-null constant, so only a null map skips the registration
            // that lets later lookups find this color element.
            if (elementMap != null && colorProperty != null) {
                elementMap.addProperty(colorProperty, color);
            }
            // A fully opaque dark brown whose RGBA components run from 0 to 1.
            color.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
            appearance.addChild(color);
            color.onAttached();
            color.onChildrenAdded();
        }
        // Runs only after both the label and the color have been added and attached.
        appearance.onChildrenAdded();
    }
}
