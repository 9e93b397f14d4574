/*
 * Sets up a widget's appearance: it is anchored west and given a bold-font text element and a
 * fixed dark color element, and all of them share one element map.
 */
package unnamed;

import java.util.Stack;

public class LabelAppearanceBuilder implements ElementInitializer {

    public LabelAppearanceBuilder() {
    }

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textureLoader;

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // The map is pushed onto the stack and read straight back, so map still refers to the
        // argument.
        elementStack.push(map);
        map = elementStack.peek();

        // The widget's appearance must be an AlignableAppearance, or the cast below throws
        // ClassCastException.
        Appearance alignableAppearance = widget.getAppearance();
        alignableAppearance.setElementMap(map);
        ((AlignableAppearance) alignableAppearance).setAlignment(CompassAnchor.WEST);

        widget.add(alignableAppearance);
        // Each element is added to its parent before its init and finish run, and the appearance
        // finishes only after both children.
        alignableAppearance.init();
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getManager().getFonts().getFont("defaultBoldFont"));
        textElement.setElementMap(map);
        alignableAppearance.add(textElement);
        textElement.init();
        textElement.finish();
        // Register the color element in the map under its key
        String colorKey = "defaultDarkColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        // A null map skips registering the color element under its key.
        if (map != null && colorKey != null) {
            map.put(colorKey, colorElement);
        }
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        alignableAppearance.add(colorElement);
        colorElement.init();
        colorElement.finish();
        alignableAppearance.finish();
    }
}
