/*
 * Sets up a widget's single idle appearance, anchored west, holding a text renderer that uses the
 * theme font "styleBoldSmallTitleFont" and a color element. Each element follows the same order:
 * set its element map, attach it to its parent, call onAttributesInitialized, then onChildrenAdded
 * once its own children exist; the appearance gets its own onChildrenAdded last, after both
 * children.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds a west-aligned title appearance with a bold small font and a blue text color.
 */
public class BlueTitleBuilder implements ElementInitializer {

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        elementStack.push(elementMap);
        ElementMap top = elementStack.peek();

        // Idle state
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(top);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);

        widget.addChild(appearance);
        appearance.onAttributesInitialized();

        TextRendererElement textElement = TextRendererElement.checkOut();
        String rendererName = "styleBoldSmallTitleFont";
        textElement.setRenderer(Translator.getInstance().getThemeManager().getFont(rendererName));
        textElement.setElementMap(top);
        appearance.addChild(textElement);
        textElement.onAttributesInitialized();
        textElement.onChildrenAdded();

        // Blue text color element
        String colorElementName = "mecanicBlueColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(top);
        // Registering the color element under its name in the element map makes it findable by
        // that name; a null map skips only this step.
        if (top != null && colorElementName != null)
            top.register(colorElementName, colorElement);
        colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f));
        appearance.addChild(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();

        appearance.onChildrenAdded();
    }
}
