/*
 * Builds a centered appearance for a widget with two children: a color element registered in the
 * element map as defaultDarkColor, and a text renderer using the theme's defaultFont. Each element
 * gets the map just pushed onto the initializer stack, is added to its parent, and is then told of
 * attachment and of its children in turn.
 */
package unnamed;

import java.util.Stack;

public class DarkThemeStyler implements ElementInitializer
{
    private TextureLoader m_resourceProvider;

    private Stack<ElementMap> m_initializerStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader resourceProvider, PlacedWidget widget) {
        this.m_resourceProvider = resourceProvider;
        this.m_initializerStack.push(map);
        ElementMap elementMap = this.m_initializerStack.peek();

        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        AlignableAppearance derived2 = (AlignableAppearance)appearance;
        derived2.setAlignment(CompassAnchor.CENTER);
        widget.addChild(appearance);
        appearance.onAttached();
        String elementName = "defaultDarkColor";
        ColorElement element = ColorElement.checkOut();
        element.setElementMap(elementMap);
        // Registration is skipped when no element map was given; the name is a constant, so only
        // the map check can fail.
        if (elementMap != null && elementName != null)
            elementMap.register(elementName, element);
        // Red, green, blue and alpha each lie in 0 to 1, so alpha 1.0 makes the color fully
        // opaque.
        element.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance.addChild(element);
        element.onAttached();
        element.onChildrenAdded();
        TextRendererElement element2 = TextRendererElement.checkOut();
        element2.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFont"));
        element2.setElementMap(elementMap);
        appearance.addChild(element2);
        element2.onAttached();
        element2.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
