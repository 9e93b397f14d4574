/*
 * Sets up a widget whose appearance plays an animation, with an animation name, direction 0 and an
 * .anm file path. It pushes the map, attaches the appearance, then runs its attribute and children
 * callbacks. No child elements are added.
 */
package unnamed;

import java.util.Stack;

public class LoadingAnimationBuilder implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> map;

    public LoadingAnimationBuilder() {
        super();
        this.map = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textures = loader;
        this.map.push(elementMap);
        final ElementMap element = this.map.peek();
        final Appearance app = widget.getAppearance();
        // The widget's appearance must be an AnimatedAppearance; the casts below throw
        // ClassCastException otherwise.
        app.setElementMap(element);
        ((AnimatedAppearance)app).setAnimName("AnimLoading_Sablier");
        ((AnimatedAppearance)app).setDirection(0);
        ((AnimatedAppearance)app).setFilePath("AnimLoading.anm");
        widget.addElement(app);

        app.onAttributesInitialized();
        app.onChildrenAdded();
    }
}
