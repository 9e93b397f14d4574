/*
 * Fills a widget's existing appearance with west alignment, a text renderer using the
 * "defaultBoldFont" font, and a color element registered under "redColor" in the element map. Each
 * child is attached to the appearance before it is initialized, and the appearance receives
 * onChildrenAdded last. Each call pushes its map onto elementStack without popping it.
 */
package unnamed;

import java.util.Stack;

public class RedTextAppearanceBuilder implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public RedTextAppearanceBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resource_manager, final PlacedWidget widget) {
        this.resources = resource_manager;
        this.elementStack.push(elementMap);
        final ElementMap builder2 = this.elementStack.peek();
        final Appearance appearance_element = widget.getAppearance();
        appearance_element.setElementMap(builder2);
        ((AlignableAppearance)appearance_element).setAlignment(CompassAnchor.WEST);
        widget.addChild(appearance_element);
        appearance_element.onAttributesInitialized();
        final TextRendererElement text_render_element = TextRendererElement.checkOut();
        text_render_element.setRenderer(Translator.getInstance().getFontManager().getFont("defaultBoldFont"));
        text_render_element.setElementMap(builder2);
        appearance_element.addChild(text_render_element);
        text_render_element.onAttributesInitialized();
        text_render_element.onChildrenAdded();
        final String color_id = "redColor";
        final ColorElement color_element = ColorElement.checkOut();
        color_element.setElementMap(builder2);
        // color_id is a non-null constant, so registration depends only on the map being non-null.
        if (builder2 != null && color_id != null) {
            builder2.addElement(color_id, color_element);
        }
        // Red-dominant RGBA: red 0.9, green and blue 0.06, alpha 1.0 (fully opaque).
        color_element.setColor(new Color2(0.9f, 0.06f, 0.06f, 1.0f));
        appearance_element.addChild(color_element);
        color_element.onAttributesInitialized();
        color_element.onChildrenAdded();
        appearance_element.onChildrenAdded();
    }
}
