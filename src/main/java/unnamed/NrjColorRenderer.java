/*
 * Gives a widget one colour element with components 1, 0.5, 0 and 1. It follows the same steps as
 * the other renderers: push the map and use its top, attach and apply the appearance, then the
 * colour, then release both. The colour is also stored in the element map under the id nrjColor,
 * so it can be found by that id.
 */
package unnamed;

import java.util.Stack;

public class NrjColorRenderer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public NrjColorRenderer() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elements, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elements);
        final ElementMap elementMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.attach(appearance);
        appearance.apply();
        final String id = "nrjColor";
        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap);
        // id is a non-null constant, so only a null map skips the put; the colour is still
        // attached either way.
        if (elementMap != null && id != null) {
            elementMap.put(id, color);
        }
        color.setColor(new Color2(1.0f, 0.5f, 0.0f, 1.0f));
        appearance.attach(color);
        color.apply();
        color.release();
        appearance.release();
    }
}
