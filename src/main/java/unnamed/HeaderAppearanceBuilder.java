/*
 * Builds a header appearance on the parent widget. It centers and attaches the parent's
 * appearance, then adds a bold, bordered large-font text renderer and an opaque white color
 * element that is registered as "defaultLightColor" in the element map. Each child is attached and
 * finished before the appearance gets onChildrenAdded, which closes the build.
 */
package unnamed;

import java.util.Stack;

public class HeaderAppearanceBuilder implements ElementInitializer {
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;

    public HeaderAppearanceBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget parent) {
        this.resources = resources;
        // initialize pushes the given map and reads it straight back through peek, so the children
        // share the map passed in.
        elementStack.push(elementMap);
        final ElementMap peek = elementStack.peek();
        Appearance appearance = parent.getAppearance();
        appearance.setElementMap(peek);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
        parent.addChild(appearance);
        appearance.onAttach();
        TextRendererElement text = TextRendererElement.checkOut();
        text.setRenderer(Translator.getInstance().getFontManager().getFont("styledBoldBorderedLargeFont"));
        text.setElementMap(peek);
        appearance.addChild(text);
        text.onAttach();
        text.onChildrenAdded();
        ColorElement defaultLightColor = ColorElement.checkOut();
        defaultLightColor.setElementMap(peek);
        final ElementMap target = peek;
        final String key = "defaultLightColor";
        // key is a non-null literal, so only a null element map skips registration; the color
        // element is still added to the appearance.
        if (target != null && key != null) {
            target.add(key, defaultLightColor);
        }
        defaultLightColor.setColor(new Color2(1f, 1f, 1f, 1f));
        appearance.addChild(defaultLightColor);
        defaultLightColor.onAttach();
        defaultLightColor.onChildrenAdded();
        // Called last, once every child has been attached and finished.
        appearance.onChildrenAdded();
    }
}
