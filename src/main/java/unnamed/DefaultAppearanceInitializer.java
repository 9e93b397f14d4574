/*
 * Gives a widget its default look. It links the widget's appearance to the given element map and
 * adds it to the widget. It then adds a white colour element, registered in the map as
 * "defaultLightColor", and a text renderer that uses the theme's "defaultBoldFont" renderer. Each
 * child gets its attribute callback, then its children callback, before the appearance's own
 * children callback runs.
 */
package unnamed;

import java.util.Stack;

public class DefaultAppearanceInitializer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementMapSuite = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementMapSuite.push(elementMap);
        // peek returns the map pushed on the line above, so this is the elementMap argument.
        ElementMap elementMapByElementMapManagerAndName = this.elementMapSuite.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMapByElementMapManagerAndName);
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        String colorAppearance = "defaultLightColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMapByElementMapManagerAndName);
        // colorAppearance is a non-null literal, so registration is skipped only when the element
        // map is null.
        if (elementMapByElementMapManagerAndName != null && colorAppearance != null) {
            elementMapByElementMapManagerAndName.add(colorAppearance, colorElement);
        }
        colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance.addBasicElement(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        TextRendererElement hrn = TextRendererElement.checkOut();
        GlTextRenderer srn = Translator.getInstance().getThemeManager().getRenderer("defaultBoldFont");
        hrn.setRenderer(srn);
        hrn.setElementMap(elementMapByElementMapManagerAndName);
        appearance.addBasicElement(hrn);
        hrn.onAttributesInitialized();
        hrn.onChildrenAdded();
        // Runs last, once both the colour and the text renderer children are attached.
        appearance.onChildrenAdded();
    }
}
