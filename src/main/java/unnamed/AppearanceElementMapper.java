/*
 * Attaches an element map to a widget: the map is pushed on a stack and set on the widget's
 * appearance, which is then reapplied to the widget, notified and refreshed.
 */
package unnamed;

import java.util.Stack;

public class AppearanceElementMapper implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public AppearanceElementMapper() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap element, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(element);
        // Peek returns the element just pushed, so element2 is always the same map as element.
        final ElementMap element2 = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element2);
        widget.applyAppearance(appearance);
        appearance.onElementMapChanged();
        appearance.refresh();
    }
}
