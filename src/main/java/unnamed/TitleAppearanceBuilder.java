/*
 * Sets a widget's appearance up as a title: it aligns the appearance west, adds it to the widget,
 * then attaches a bold title text renderer and a fixed color element to it, all sharing the given
 * element map.
 */
package unnamed;

import java.util.Stack;

public class TitleAppearanceBuilder implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        // The map is pushed and then peeked, so top is the very map passed in.
        this.elementStack.push(map);

        ElementMap top = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(top);

        // The widget's appearance must be an AlignableAppearance or this cast throws.
        final AlignableAppearance alignableAppearance = (AlignableAppearance) appearance;
        alignableAppearance.setAlignment(CompassAnchor.WEST);

        widget.addChild(appearance);
        appearance.onAttached();

        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getRendererManager().getRenderer("styleBoldTitleFont"));
        textElement.setElementMap(top);
        appearance.addChild(textElement);
        textElement.onAttached();
        textElement.onChildrenAdded();

        String color = "mecanicBlueColor";

        ColorElement element = ColorElement.checkOut();
        element.setElementMap(top);

        // The color element is registered in the map under "mecanicBlueColor" only when a map was
        // given.
        if (top != null && color != null) {
            top.add(color, element);
        }

        element.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.f));
        appearance.addChild(element);
        element.onAttached();
        element.onChildrenAdded();

        // Runs once both children are attached, after each child's own onAttached and
        // onChildrenAdded.
        appearance.onChildrenAdded();
    }
}
