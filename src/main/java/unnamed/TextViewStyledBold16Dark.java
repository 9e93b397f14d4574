package unnamed;

import java.util.Stack;

public class TextViewStyledBold16Dark implements ElementInitializer {

    private TextureLoader textures;
    /**
     * Each call pushes one map and nothing pops it, so this grows by one entry per initialize.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
        textures = loader;
        elementStack.push(elementMap);
        // Peeking right after the push gives back the map passed to this call.
        ElementMap elementMap2 = (elementStack.peek());
        // getAppearance() must return an AlignableAppearance, or the cast below throws
        // ClassCastException.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        // The text element is added with its font and no text set here.
        TextRendererElement element = TextRendererElement.checkOut();
        element.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFontBordered30"));
        element.setElementMap(elementMap2);
        appearance.addBasicElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
        ColorElement eelement;
        String s = "orangeTransColor";
        eelement = ColorElement.checkOut();
        eelement.setElementMap(elementMap2);
        // s is a literal here, so only a null map skips the registration; the colour is still
        // attached as a child.
        if (elementMap2 != null && s != null) {
            // Registers this colour in the shared element map under the key orangeTransColor.
            elementMap2.add(s, eelement);
        }
        // Orange at 80% opacity.
        eelement.setColor(new Color2(0.970f, 0.540f, 0.040f, 0.80f));
        appearance.addBasicElement(eelement);
        eelement.onAttributesInitialized();
        eelement.onChildrenAdded();
        // Runs only after the text and colour children are fully set up.
        appearance.onChildrenAdded();
    }
}
