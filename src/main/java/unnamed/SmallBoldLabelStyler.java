/*
 * Styles a small bold label by binding one widget appearance to the given element map. The
 * appearance is aligned west and holds two children. The first is a text renderer using the theme
 * font defaultSmallBoldFont. The second is a color element with components (0.29, 0.17, 0.07, 1),
 * registered in the map under defaultDarkColor. Each element is bound, configured, added,
 * initialized and recycled, in that order.
 */
package unnamed;

import java.util.Stack;

public class SmallBoldLabelStyler implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        elementStack.push(elementMap);
        // Pushed and read back with peek, so all elements of this call bind to the same map.
        ElementMap elementMapCopy = elementStack.peek();
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlignment(CompassAnchor.WEST);

            // The appearance is attached and initialized before its children are added.
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                TextRendererElement textElement = TextRendererElement.checkOut();

                // The font is looked up by name from the theme manager each time this method runs.
                GlTextRenderer defaultSmallBoldFont = Translator.getInstance().getThemeManager().getFont("defaultSmallBoldFont");
                textElement.setRenderer(defaultSmallBoldFont);

                textElement.setElementMap(elementMapCopy);

                TextRendererElement textElementCopy = textElement;

                appearanceCopy.addElement(textElementCopy);
                textElementCopy.initialize();
                textElementCopy.recycle();
            }

            // This literal key is never null, so the registration below depends only on the map
            // being non-null.
            String key = "defaultDarkColor";
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);
                ElementMap elementMapCopy1 = elementMapCopy;
                // A null map skips registration, but the element is still added to the appearance.
                if (elementMapCopy1 != null && key != null)
                    elementMapCopy1.register(key, colorElement);
                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0.29f, 0.17f, 0.07f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            // Recycled only after both children have been added, initialized and recycled.
            appearanceCopy.recycle();
        }
    }
}
