/*
 * Styles a large label by binding one widget appearance to the given element map and giving it two
 * children. The first is a color element with components (0.29, 0.17, 0.07, 1), registered in the
 * map under defaultDarkColor. The second is a text renderer using the theme font
 * styledLightLargeFont20. Each element is bound, configured, added to the appearance, initialized
 * and recycled, in that order.
 */
package unnamed;

import java.util.Stack;

public class LargeLabelStyler implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        // Pushed and read back with peek, so every element in this call binds to this call's map.
        elementStack.push(elementMap);
        ElementMap elementMapCopy = elementStack.peek();
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            widget.addElement(appearanceCopy);
            // This appearance gets no alignment and no state name, unlike the button styler.
            appearanceCopy.initialize();
            {
                String key = "defaultDarkColor";
                {
                    ColorElement colorElement = ColorElement.checkOut();

                    colorElement.setElementMap(elementMapCopy);
                    ElementMap elementMapCopy1 = elementMapCopy;
                    // Registration is skipped only when the map is null; the key is a non-null
                    // literal, so the key test always passes.
                    if (elementMapCopy1 != null && key != null)
                        elementMapCopy1.register(key, colorElement);
                    ColorElement colorElementCopy = colorElement;

                    Color2 color4f = new Color2(0.29f, 0.17f, 0.07f, 1f);

                    colorElementCopy.setColor(color4f);

                    // The color element is registered in the map before it is added to the
                    // appearance and initialized.
                    appearanceCopy.addElement(colorElementCopy);
                    colorElementCopy.initialize();
                    colorElementCopy.recycle();
                }
            }
            {
                TextRendererElement textElement = TextRendererElement.checkOut();

                // The font is fetched by name from the theme manager on each call.
                GlTextRenderer styledLightLargeFont20 = Translator.getInstance().getThemeManager().getFont("styledLightLargeFont20");
                textElement.setRenderer(styledLightLargeFont20);

                textElement.setElementMap(elementMapCopy);

                TextRendererElement textElementCopy = textElement;

                appearanceCopy.addElement(textElementCopy);
                textElementCopy.initialize();
                textElementCopy.recycle();
            }
            // The appearance is recycled only after both children have been added, initialized and
            // recycled.
            appearanceCopy.recycle();
        }
    }
}
